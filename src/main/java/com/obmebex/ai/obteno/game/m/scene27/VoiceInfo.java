/*
 * Voice table for scene27 holding a single story entry whose first extra item is "1".
 */
package com.obmebex.ai.obteno.game.m.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("m_scene27_1_yangyang", "", "看，那边有好多，monkeys，我们过去问问他们吧。", "", "", new String[] { "1", "镜头最好拉远一点", "ben", "" }),
		};
	}
}
