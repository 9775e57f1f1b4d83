/*
 * Lists the scene's sound effects by name, all of type MUSIC; only yy_action and touch_down_stone
 * give an audio path, and touch_down_stone alone fills the fourth argument.
 */
package com.obmebex.ai.obteno.game.m.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// touch_down_stone is the name MScene5World's drag handler plays through createSoundNamed
		// on every press of a piece.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("action_1", "MUSIC", "", ""),
				new JadeEffectInfo("action_2", "MUSIC", "", ""),
				new JadeEffectInfo("action_3", "MUSIC", "", ""),
				new JadeEffectInfo("light", "MUSIC", "", ""),
				new JadeEffectInfo("stone_rotate", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
				new JadeEffectInfo("walk_out", "MUSIC", "", ""),
				new JadeEffectInfo("bm_1_fail", "MUSIC", "", ""),
				new JadeEffectInfo("bm_1_show", "MUSIC", "", ""),
				new JadeEffectInfo("bm_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "点击选择石块"),
		};
	}
}
