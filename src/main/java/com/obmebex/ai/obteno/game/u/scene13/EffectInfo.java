/*
 * Declares seven sound effects of kind MUSIC for this scene. Only card_move_1 gives an explicit
 * file path; the other six leave the path empty.
 */
package com.obmebex.ai.obteno.game.u.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		JadeEffectInfo[] effects = {
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("walk_idle", "MUSIC", "", ""),
				new JadeEffectInfo("9sanb", "MUSIC", "", ""),
				new JadeEffectInfo("8xinkap", "MUSIC", "", ""),
				new JadeEffectInfo("9kapianshouxiamp3", "MUSIC", "", ""),

		};
		this.data = effects;
	}
}
