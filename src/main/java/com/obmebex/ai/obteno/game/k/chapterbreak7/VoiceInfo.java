/*
 * Starts this level's voice line list empty, defining no lines.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[0];
	}
}
