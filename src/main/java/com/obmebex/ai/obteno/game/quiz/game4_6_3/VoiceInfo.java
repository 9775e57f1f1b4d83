/*
 * Declares the four tutor prompts for game4_6_3, keyed q1 to q4, matching the key the world builds
 * from questionCode. The q1 and q2 texts ask about a picture's first letter sound, and the q3 and
 * q4 texts ask about its last letter sound. q2 and q4 give another entry's key in brackets as
 * their path, while q1 and q3 leave it empty.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
		// @formatter:off
				// key																			path	 						text
				new JadeVoiceInfo("quiz_game4_6_3_q1_yangyang"
						, ""
						, "点点图片来听一听它们的第一个字母是什么声音，然后把图片放到正确的空格里。"
						, "", "", new String[] {"", "", "adam", ""}), 
				
				new JadeVoiceInfo("quiz_game4_6_3_q2_yangyang"
						, "[quiz_game4_6_3_q1_yangyang]"
						, "点点图片来听一听它们的第一个字母是什么声音，然后把图片放到正确的空格里。"
						, "", "", new String[] {"", "", "adam", ""}), 
				
				new JadeVoiceInfo("quiz_game4_6_3_q3_yangyang"
						, ""
						, "点点图片来听一听它们的最后一个字母是什么声音，然后把图片放到正确的空格里。"
						, "", "", new String[] {"", "", "adam", ""}), 
				
				new JadeVoiceInfo("quiz_game4_6_3_q4_yangyang"
						, "[quiz_game4_6_3_q3_yangyang]"
						, "点点图片来听一听它们的最后一个字母是什么声音，然后把图片放到正确的空格里。"
						, "", "", new String[] {"", "", "adam", ""}),
				// @formatter:on
		};
	}

}
