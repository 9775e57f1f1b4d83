/*
 * Defines the prompt the world plays. Its sequence embeds the sentence_en clip the asset
 * registers, and its Chinese text asks what the blank means.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("quiz_game8_1_7_q1_yangyang", "p1[sentence_en]p2", "想一想_____是什么意思，然后把卡片放到下面的空格里。点一点小嘴巴可以再听一遍哦。", "", "", new String[]{"", "", "adam", ""}),
		};
	}
}
