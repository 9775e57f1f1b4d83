/*
 * Registers the question prompt voice under the key that the world's question action plays.
 */
package com.obmebex.ai.obteno.game.quiz.game4_3_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("quiz_game4_3_1_q1_yangyang", "",
				"看看上面的单词卡片，猜一猜下面哪张图片是这个单词。", "", "", new String[]{"", "", "adam", ""}),
		};
	}
}
