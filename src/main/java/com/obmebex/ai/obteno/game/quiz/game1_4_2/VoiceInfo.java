/*
 * Defines the tutor's prompts for q1 and q2, asking to tap the letters in order and press the pink
 * button to retry; q2 puts the [words] voice between p1 and p2.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("quiz_game1_4_2_q1_yangyang", "", "试一试按照字母表的顺序，逐个点击字母。如果点错了，可以再按粉色的按键，重来一遍。", "", "", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("quiz_game1_4_2_q2_yangyang", "p1[words]p2", "试一试按照_____的顺序，逐个点击字母。如果点错了，可以再按粉色的按键，重来一遍。", "", "", new String[] { "", "", "adam", "" })
		};
	}

}
