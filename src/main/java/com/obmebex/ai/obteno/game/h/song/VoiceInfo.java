/*
 * Declares an empty voice list, so the song game registers no voice lines.
 */
package com.obmebex.ai.obteno.game.h.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
    public VoiceInfo() {
    	data = new JadeVoiceInfo[]{
    	};
    }
}
