/*
 * Sets the inherited voice data to an empty array, so there are no voice entries.
 */
package com.obmebex.ai.obteno.game.m.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 配音信息 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
		};
	}
}
