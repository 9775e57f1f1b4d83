/*
 * Voice list for the chapter break scene, set to an empty array rather than null.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
            
        };
	}
}
