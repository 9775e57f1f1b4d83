/*
 * Declares no voice lines for this chapter break, so the data array is empty.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[]{

		};
	}
}
