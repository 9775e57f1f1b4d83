/*
 * Voice-line table for h.scene00a: four clips with mixed Chinese and English subtitle text.
 */
package com.obmebex.ai.obteno.game.h.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息。
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// The third tag follows the key suffix: the _z lines use joy, and the _yangyang line uses
		// adam.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("h_scene00a_1_z",
				"","H精灵的家就在前面。That’s the H fairies home ahead of us!","","",new String[]{"1","","joy",""}),
			new JadeVoiceInfo("h_scene00a_2_z",
				"","阳阳你看，有一架直升飞机，helicopter。","","",new String[]{"1","","joy",""}),
			new JadeVoiceInfo("h_scene00a_3_yangyang",
				"","嗯！","","",new String[]{"1","","adam",""}),
			new JadeVoiceInfo("h_scene00a_4_z",
				"","到了！就是这里。","","",new String[]{"1","","joy",""})
		};
	}
}
