/*
 * Supplies an empty voice-line table, so this chapter break has no voice entries.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			};
	}
}
