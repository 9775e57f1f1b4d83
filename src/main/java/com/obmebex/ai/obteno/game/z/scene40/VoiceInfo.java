/*
 * Holds scene 40's single bilingual voice line, with "adam" as its third parameter.
 */
package com.obmebex.ai.obteno.game.z.scene40;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			// 音频
			new JadeVoiceInfo("z_scene40_1_yangyang", "", "Yay! 我们出来了！We made it out!", "", "", new String[] { "1" , "", "adam", "", "" }),
		};
	}

}
