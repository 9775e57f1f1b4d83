/*
 * Declares the two tutor prompts for game4_7_1, keyed q1 and q2. Both ask which word matches the
 * picture and where to place it, and q2's path is q1's key in brackets.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
		// @formatter:off
				// key																			path	 						text
				new JadeVoiceInfo("quiz_game4_7_1_q1_yangyang"
						, ""
						, "猜猜看哪个单词跟图片是对应的，把它放在图片的下面。"
						, "", "", new String[] {"", "", "adam", ""}), 
				
				new JadeVoiceInfo("quiz_game4_7_1_q2_yangyang"
						, "[quiz_game4_7_1_q1_yangyang]"
						, "猜猜看哪个单词跟图片是对应的，把它放在图片的下面。"
						, "", "", new String[] {"", "", "adam", ""}), 
				// @formatter:on
		};
	}

}
