/*
 * Defines the two tutor prompts whose keys the world builds from gameType; the q2 prompt is
 * composed as p1, then the word clip, then p2.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("quiz_game1_3_2_q1_yangyang", "", "看一看哪张卡片上是同一个字母的大写和小写。", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("quiz_game1_3_2_q2_yangyang", "p1[word]p2", "看一看哪张卡片上是字母_____的大写和小写。", "", "", new String[] {"", "", "adam", ""}),
		};
	}
}
