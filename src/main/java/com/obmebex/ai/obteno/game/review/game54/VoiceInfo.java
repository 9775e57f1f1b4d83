/*
 * Declares an empty voice list, so this game registers no voice clips.
 */
package com.obmebex.ai.obteno.game.review.game54;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
		};
	}
	
}
