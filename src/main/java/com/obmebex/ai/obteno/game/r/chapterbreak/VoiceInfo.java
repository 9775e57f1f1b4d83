/*
 * Declares an empty voice list for the R chapter break.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音列表
 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
		};
	}
}
