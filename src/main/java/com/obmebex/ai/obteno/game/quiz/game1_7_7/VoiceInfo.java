/*
 * Holds the spoken prompts for variants q1 to q5, keyed as quiz_game1_7_7_<variant>_yangyang, the
 * way the world builds them. Each pattern puts [word1] and [word2] where the two blanks sit in the
 * sentence, and these are filled by the voice infos the asset binds to the answer letters. Every
 * pattern ends with p3 because each sentence goes on after the second blank.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo
{

	public VoiceInfo()
	{
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo(
				"quiz_game1_7_7_q1_yangyang",
				"p1[word1]p2[word2]p3",
				"点一点卡片把它们翻开。然后把字母_____和字母_____放进方框里。",
				"", "",
				new String[] {
					"", "", "adam", ""
				}),
			new JadeVoiceInfo(
				"quiz_game1_7_7_q2_yangyang",
				"p1[word1]p2[word2]p3",
				"点一点卡片把它们翻开。然后把字母大_____和大_____放进方框里。",
				"", "",
				new String[] {
					"", "", "adam", ""
				}),
			new JadeVoiceInfo(
				"quiz_game1_7_7_q3_yangyang",
				"p1[word1]p2[word2]p3",
				"点一点卡片把它们翻开。然后把字母小_____和小_____放进方框里。",
				"", "",
				new String[] {
					"", "", "adam", ""
				}),
			new JadeVoiceInfo(
				"quiz_game1_7_7_q4_yangyang",
				"p1[word1]p2[word2]p3",
				"点一点卡片把它们翻开。然后把字母大_____和小_____放进方框里。",
				"", "",
				new String[] {
					"", "", "adam", ""
				}),
			new JadeVoiceInfo(
				"quiz_game1_7_7_q5_yangyang",
				"p1[word1]p2[word2]p3",
				"点一点卡片把它们翻开。然后把字母小_____和大_____放进方框里。",
				"", "",
				new String[] {
					"", "", "adam", ""
				}),
		};
	}

}
