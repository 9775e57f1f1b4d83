/*
 * Empty voice list: this chapter break declares no dialogue lines.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏资源列表
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
		};
	}
}
