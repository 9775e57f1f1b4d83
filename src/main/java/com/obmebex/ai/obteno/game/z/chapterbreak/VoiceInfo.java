/*
 * Voice table for this chapter break, whose data array holds no entries.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		data = new JadeVoiceInfo[] {
		};
	}
}
