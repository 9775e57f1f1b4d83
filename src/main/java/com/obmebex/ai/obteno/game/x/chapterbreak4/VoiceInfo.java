/*
 * Supplies an empty voice data array for this chapter break.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{ };
	}
	
}
