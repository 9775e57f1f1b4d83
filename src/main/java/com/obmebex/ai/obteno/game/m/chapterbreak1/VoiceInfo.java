/*
 * Declares an empty voice array, so this break has no voice lines.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] {
        };
	}
}
