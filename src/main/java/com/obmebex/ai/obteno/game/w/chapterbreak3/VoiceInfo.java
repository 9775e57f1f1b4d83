/*
 * Supplies an empty voice-info array for chapter break 3.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
		};
	}
}
