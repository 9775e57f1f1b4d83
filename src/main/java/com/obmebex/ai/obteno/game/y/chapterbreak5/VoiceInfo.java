/*
 * Holds this chapter's voice table, which has no entries.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Y闯关第5章音频信息管理。
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
		};
	}
}
