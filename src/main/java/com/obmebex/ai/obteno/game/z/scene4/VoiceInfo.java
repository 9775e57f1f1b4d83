/*
 * Holds scene 4's two bilingual voice lines, each with an id, subtitle text and a parameter array
 * whose third entry is "joy".
 */
package com.obmebex.ai.obteno.game.z.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			// 音频
			new JadeVoiceInfo("z_scene4_1_z", "", "我们坐这个魔力飞艇，/zzz/zeppelin，过去。", "", "", new String[] { "1" , "", "joy", "", "" }),
			new JadeVoiceInfo("z_scene4_2_z", "", "要先来给它充气。We need to pump it up first.", "", "", new String[] { "1" , "", "joy", "", "" }),
		};
	}

}
