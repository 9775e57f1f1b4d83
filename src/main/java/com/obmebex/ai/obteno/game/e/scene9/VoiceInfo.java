/*
 * Lists four voice-line entries for scene9, each with a key, its spoken text and a four-string
 * parameter array.
 */
package com.obmebex.ai.obteno.game.e.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Entries whose key ends in the same speaker suffix share the same third array item, and
		// keys 1, 1a and 1b precede 2.
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("e_scene9_1_guard", "", "恭喜你们完成了所有的挑战,", "", "", new String[]{"1", "", "kelvin", ""}),
			new JadeVoiceInfo("e_scene9_1a_all", "", "yay", "", "", new String[]{"1", "", "adam&joy", ""}),
			new JadeVoiceInfo("e_scene9_1b_guard", "", "现在可以进入城里了", "", "", new String[]{"1", "", "kelvin", ""}),
			new JadeVoiceInfo("e_scene9_2_all", "", "thank you！", "", "", new String[]{"1", "", "adam&joy", ""}),
			
		};
	}
}
