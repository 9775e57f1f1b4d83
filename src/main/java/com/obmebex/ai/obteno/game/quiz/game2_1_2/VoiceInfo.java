/*
 * Defines the two tutor prompts, q1 and q2, that the world picks by variant; the q2 entry's second
 * field names the q1 entry in brackets.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("quiz_game2_1_2_q1_yangyang", "", "把单词和它的开头字母连起来。", "", "",
                    new String[] { "", "", "adam", "" }),
            new JadeVoiceInfo("quiz_game2_1_2_q2_yangyang", "[quiz_game2_1_2_q1_yangyang]", "把单词和它的开头字母连起来。", "", "",
                    new String[] { "", "", "adam", "" })
		};
	}

}
