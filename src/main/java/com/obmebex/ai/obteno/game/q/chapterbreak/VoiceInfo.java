/*
 * Voice description that starts with an empty array of voice entries.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音音频资源， 包括声音和音效
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[0];
	}

}
