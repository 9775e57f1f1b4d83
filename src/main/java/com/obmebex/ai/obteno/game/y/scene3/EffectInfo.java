/*
 * Lists the named sound effects for this scene. Entries with a path point to files under
 * /audio/effect/, while the numbered match and fail entries have empty paths.
 */
package com.obmebex.ai.obteno.game.y.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The numbers follow the slot tags. correctAnswerAction builds "<tag>_match" and
		// wrongAnswerAction builds "<tag>_fail", so tags 1 to 4 share names with the match
		// entries, and the fail entries cover 8, 11, 12, 19, 20 and 23.
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", ""),

				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("2_match", "MUSIC", "", ""),
				new JadeEffectInfo("3_match", "MUSIC", "", ""),
				new JadeEffectInfo("4_match", "MUSIC", "", ""),

				new JadeEffectInfo("8_fail", "MUSIC", "", ""),
				new JadeEffectInfo("11_fail", "MUSIC", "", ""),
				new JadeEffectInfo("12_fail", "MUSIC", "", ""),
				new JadeEffectInfo("19_fail", "MUSIC", "", ""),
				new JadeEffectInfo("20_fail", "MUSIC", "", ""),
				new JadeEffectInfo("23_fail", "MUSIC", "", ""),

				new JadeEffectInfo("wrong_answer_2", "MUSIC", "/audio/effect/wrong_answer_2.mp3", ""),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", ""),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", ""),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", ""),
				new JadeEffectInfo("wrong_answer_16", "MUSIC", "/audio/effect/wrong_answer_16.mp3", ""),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", ""),
				new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", ""),
		};
	}
}
