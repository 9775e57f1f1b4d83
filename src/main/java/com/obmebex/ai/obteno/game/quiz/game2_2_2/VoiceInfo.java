/*
 * Gives the tutor prompt per question type. The q1 and q3 scripts read p1[word]p2, referring to
 * the registered word voice, and q2's script names q1's key.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("quiz_game2_2_2_q1_yangyang", "p1[word]p2", "点点图片来听声音，找到打头字母是_____的单词。", "", "", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game2_2_2_q2_yangyang", "[quiz_game2_2_2_q1_yangyang]", "点点图片来听声音，找到打头字母是_____的单词。", "", "", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game2_2_2_q3_yangyang", "p1[word]p2", "点点图片来听声音，找到第一个声音是_____的单词。", "", "", new String[] {"", "", "adam", ""}),
		};
	}
}
