/*
 * Declares the single tutor voice line, with its subtitle text, that the world plays as the
 * opening prompt.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频信息
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("quiz_game1_2_1_q1_yangyang", "", "点一点小怪物，听听他们在说哪个字母的发音，把正确的字母找出来。", "", "", new String[] { "", "", "adam", "" }),
		};
	}
}
