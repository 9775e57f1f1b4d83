/*
 * Declares the two voice lines of scene 5, each with a key, display text mixing Chinese and
 * English, and extra fields in a trailing string array.
 */
package com.obmebex.ai.obteno.game.n.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("n_scene5_1_z", "", "wow，好大的风暴呀！", "", "", new String[] { "1", "", "anna", "" }),
			new JadeVoiceInfo("n_scene5_4_bign", "", "我们要小心应对，we need to be careful！"
				, "", "", new String[] { "1", "", "clara", "" }),
		};
	}
}
