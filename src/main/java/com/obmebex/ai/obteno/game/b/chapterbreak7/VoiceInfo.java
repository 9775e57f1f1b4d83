/*
 * Sets the voice table for the chapter-break game to an empty array, so it lists no voice lines.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 素材信息
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[]{};
	}

}
