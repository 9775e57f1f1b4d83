/*
 * Declares no custom voice recordings: the constructor sets data to an empty array.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 自定义录音
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[] {};
		
	}

}
