/*
 * Lists the sound effects of the i.scene10 scene as JadeEffectInfo entries, each with a name, the
 * type MUSIC, a path and a note. Two entries give an explicit mp3 path under /audio/effect.
 */
package com.obmebex.ai.obteno.game.i.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// IScene10World plays the "coin_2" entry by name through createSoundNamed, so that name
		// must stay as it is.
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("2_wrong", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("key_appear", "MUSIC", "", ""),
				new JadeEffectInfo("key_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("keyboard", "MUSIC", "", ""),
				new JadeEffectInfo("light", "MUSIC", "", ""),
				new JadeEffectInfo("match", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("robot", "MUSIC", "", ""),
				new JadeEffectInfo("walk", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("1lock", "MUSIC", "", ""),
				new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
				new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "点击钥匙"),
		};
    }

}
