/*
 * Declares eight voice prompts, two for each variant q1 to q4, under the keys the World builds
 * from the variant and the step number. The first prompts of all four variants share one text.
 * Each second prompt has a p1[word]p2 template whose word part is the voice the asset registers
 * under the key "word".
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("quiz_game5_2_6_q1_1_yangyang", "", "记住图片的位置。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game5_2_6_q1_2_yangyang", "p1[word]p2", "把所有的字母_____的格子找出来。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game5_2_6_q2_1_yangyang", "", "记住图片的位置。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game5_2_6_q2_2_yangyang", "p1[word]p2", "把所有的字母大_____的格子找出来。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game5_2_6_q3_1_yangyang", "", "记住图片的位置。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game5_2_6_q3_2_yangyang", "p1[word]p2", "把所有的字母小_____的格子找出来。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game5_2_6_q4_1_yangyang", "", "记住图片的位置。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game5_2_6_q4_2_yangyang", "p1[word]p2", "把发_____声音的字母的格子找出来。", "", "", new String[]{"", "", "adam", ""}),
		};
	}
}
