/*
 * Registers the single voice entry whose key the world plays as the spoken question.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("quiz_game1_5_2_q1_yangyang", "", "根据牌子上的字母排列，把正确的卡片放进方框里。", "", "", new String[] { "", "", "adam", "" })
		};
	}
}
