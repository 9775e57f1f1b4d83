/*
 * Declares an empty voice list, so this dialog registers no voices.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryletter;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] {};
	}

}
