/*
 * Defines the tutor lines for the four quiz types, each keyed quiz_game2_2_4_<type>_yangyang. q1
 * and q3 hold a template around [word], the name of the word voice the asset registers; q2 and q4
 * name the q1 and q3 keys in brackets instead. The q1 and q2 text asks for a word's first letter,
 * q3 and q4 for its last.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("quiz_game2_2_4_q1_yangyang",
						"p1[word]p2",
						"猜猜看_____的打头字母是什么，把它放进空格里。点一点图片可以再听一遍哦。",
						"", "",
						new String[] {"", "", "adam", ""}),

				new JadeVoiceInfo("quiz_game2_2_4_q2_yangyang",
						"[quiz_game2_2_4_q1_yangyang]",
						"猜猜看_____的打头字母是什么，把它放进空格里。点一点图片可以再听一遍哦。",
						"", "",
						new String[] {"", "", "adam", ""}),

				new JadeVoiceInfo("quiz_game2_2_4_q3_yangyang",
						"p1[word]p2",
						"猜猜看_____的结尾字母是什么，把它放进空格里。点一点图片可以再听一遍哦。",
						"", "",
						new String[] {"", "", "adam", ""}),

				new JadeVoiceInfo("quiz_game2_2_4_q4_yangyang",
						"[quiz_game2_2_4_q3_yangyang]",
						"猜猜看_____的结尾字母是什么，把它放进空格里。点一点图片可以再听一遍哦。",
						"", "",
						new String[] {"", "", "adam", ""})};
	}

}
