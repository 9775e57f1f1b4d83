/*
 * Declares an empty voice-over list for the lesson report screen.
 */
package com.obmebex.ai.obteno.game.ui.quiz.lessonreport;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// 设置配音列表
		data = new JadeVoiceInfo[] {

		};
	}

}
