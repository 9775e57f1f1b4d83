/*
 * Registers scene 12's sounds: one background track and four effects. Each has a key, the type
 * MUSIC, a file path under /audio and an empty fourth value.
 */
package com.obmebex.ai.obteno.game.s.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Renaming a key here also needs the same change where SScene12World names it.
		super();

		// The music and the four sound effects that SScene12World names, all registered as MUSIC.
		this.data = new JadeEffectInfo[] {

				new JadeEffectInfo(
						"bgm_v1_345",
						"MUSIC", "/audio/bgm/bgm_v1_345.mp3", ""),

				new JadeEffectInfo(
						"touch_down_10",
						"MUSIC", "/audio/effect/touch_down_10.mp3", ""),

				new JadeEffectInfo(
						"wrong_answer_9",
						"MUSIC", "/audio/effect/wrong_answer_9.mp3", ""),

				new JadeEffectInfo(
						"magic_paint_2",
						"MUSIC", "/audio/effect/magic_paint_2.mp3", ""),

				new JadeEffectInfo(
						"right_answer_1",
						"MUSIC", "/audio/effect/right_answer_1.mp3", "")
		};
	}
}
