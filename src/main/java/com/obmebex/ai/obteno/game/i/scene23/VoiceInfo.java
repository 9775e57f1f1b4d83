/*
 * Holds scene 23's single voice line, spoken by yangyang, with subtitle text that mixes Chinese
 * and English.
 */
package com.obmebex.ai.obteno.game.i.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("i_scene23_8_yangyang", "", "咦？这里有扇窗，Let’s take a look!", "", "", new String[] { "2", "", "sam", "" }),
		};
	}

}
