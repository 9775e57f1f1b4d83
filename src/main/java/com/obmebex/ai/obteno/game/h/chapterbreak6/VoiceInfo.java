/*
 * Voice and sound list for this scene; the array is empty, so it has no entries.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * 游戏语音和音效列表
	 */
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {

		};
	}

}
