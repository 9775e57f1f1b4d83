/*
 * Declares one voice entry, quiz_start, with an empty path and the spoken Chinese text that
 * explains how the quiz is played.
 */
package com.obmebex.ai.obteno.game.quiz.tutorial;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音列表
 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("quiz_start", "", "小测验马上开始。仔细听题目，然后选出你认为正确的答案。如果题目没有听清楚，可以点一点喇叭再听一遍。题目做完以后，点一点绿色的确认按钮，就可以进入下一题了。加油哦！", "", "", new String[] {"", "", "adam", ""}),

		};
	}
}
