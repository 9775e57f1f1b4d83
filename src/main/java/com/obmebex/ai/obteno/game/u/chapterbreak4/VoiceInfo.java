/*
 * Voice table for chapter break 4, set to hold no voice entries.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {};
	}

}
