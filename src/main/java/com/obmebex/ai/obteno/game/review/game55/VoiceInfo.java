package com.obmebex.ai.obteno.game.review.game55;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		// Left empty: this game declares no voice entries.
		data = new JadeVoiceInfo[] {
		};
	}
	
}
