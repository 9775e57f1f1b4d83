/*
 * Voice lines for the chapterbreak2 scene; the list is empty.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {};
	}
}
