/*
 * Defines the prompt key the world plays, with Chinese text asking to tap the mouths and place the
 * cards.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("quiz_game8_1_6_q1_yangyang", "", "点一点小嘴巴来听句子，想一想它是什么意思，然后把卡片放到下面的空格里。", "", "", new String[]{"","","adam",""}),
		};
	}

}
