/*
 * Declares this quiz's voice entries: the spoken prompt, whose template puts color and word
 * placeholders between three recorded parts, and one entry each keyed by blue, green and red.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[] {

				// 词汇配音
				new JadeVoiceInfo("quiz_game1_7_8_q1_yangyang", "p1[color]p2[word]p3", "把所有_____的字母_____放进空格里。", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("<blue_zh>", "", "蓝色", "", "", new String[]{"", "", "", ""}),
				new JadeVoiceInfo("<green_zh>", "", "绿色", "", "", new String[]{"", "", "", ""}),
				new JadeVoiceInfo("<red_zh>", "", "红色", "", "", new String[]{"", "", "", ""}),

		};
	}
}
