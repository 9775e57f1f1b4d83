/*
 * Declares no voice lines for this scene; the data array is empty.
 */
package com.obmebex.ai.obteno.game.u.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		JadeVoiceInfo[] voices = {};
		this.data = voices;
	}
}
