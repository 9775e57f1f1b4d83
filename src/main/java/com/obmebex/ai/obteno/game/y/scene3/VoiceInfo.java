/*
 * Lists the scene's voice lines: an opening line, the game prompt, the hint prompt, two closing
 * lines, and short response clips for the letter and for wrong answers.
 */
package com.obmebex.ai.obteno.game.y.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// YScene3World plays "y_scene3_2_yangyang" as the challenge opens and
		// "y_scene3_3_yangyang" through hintAction. The five "<wrong_...>" keys match the stems of
		// the names wrongAnswerAction picks from, such as "wrong_nope_$".
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("y_scene3_1_receptionist", "", "第一个挑战，你们要在屏幕上，找到4个代表，/yyy/yummy town 的字母y。", "", "", new String[] {"1", "", "mira", "", ""}),

				new JadeVoiceInfo("y_scene3_2_yangyang", "p1[name]p2", "No problem，_____ 来找到4个字母y。 Let's find 4 letter y.", "", "game", new String[] {"", "", "tobin", "", ""}),

				new JadeVoiceInfo("y_scene3_3_yangyang", "[name]p1", "_____ 找到4个字母y。Find 4 letter y.", "", "hint", new String[] {"", "", "tobin", "", ""}),
				new JadeVoiceInfo("y_scene3_4_z", "", "Yay! You found them all!", "", "", new String[] {"2", "", "pearl", "", ""}),
				new JadeVoiceInfo("y_scene3_5_receptionist", "", "Good work! 第一个挑战完成了！给你盖个章！Here's a stamp!", "", "", new String[] {"2", "", "mira", "", ""}),

				new JadeVoiceInfo("<y>", "", "y", "", "response", new String[] {"", "", "合音", "", ""}),

				// Wrong Answer
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "", ""}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "", ""}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "", ""}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", "", ""}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", "", ""}),
		};
	}
}
