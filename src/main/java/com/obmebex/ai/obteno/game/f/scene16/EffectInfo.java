/*
 * Registers twelve sound effects for scene 16, all of type MUSIC.
 */
package com.obmebex.ai.obteno.game.f.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// Only bg_idle_water has a file path and a description. FScene16World.start looks it up by
		// that key and plays it, so renaming the key here breaks that call.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("frog_action_1", "MUSIC","",""),
			new JadeEffectInfo("frog_action_2", "MUSIC","",""),
			new JadeEffectInfo("frog_action_3", "MUSIC","",""),
			new JadeEffectInfo("card_appear", "MUSIC","",""),
			new JadeEffectInfo("put_down_photos", "MUSIC","",""),
			new JadeEffectInfo("bg_idle_water", "MUSIC","/audio/effect/bg_idle_water.mp3","背景循环"),
			new JadeEffectInfo("action_4", "MUSIC","",""),
			new JadeEffectInfo("action_5", "MUSIC","",""),
			new JadeEffectInfo("bubble_1", "MUSIC","",""),
			new JadeEffectInfo("bubble_2", "MUSIC","",""),
			new JadeEffectInfo("1this", "MUSIC","",""),
			new JadeEffectInfo("2go", "MUSIC","",""),
		};
	}
}
