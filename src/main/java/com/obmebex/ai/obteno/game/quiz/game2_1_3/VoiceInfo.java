/*
 * Defines the q1 and q2 tutor prompts the world picks by variant; q1's second field names the
 * asset's word voice in brackets, and q2's names the q1 entry.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game2_1_3_q1_yangyang", "p1[word]", "看一看，哪个单词的第一个字母是_____？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game2_1_3_q2_yangyang", "[quiz_game2_1_3_q1_yangyang]", "看一看，哪个单词的第一个字母是_____？", "", "",
                        new String[] { "", "", "adam", "" })
		};
	}

}
