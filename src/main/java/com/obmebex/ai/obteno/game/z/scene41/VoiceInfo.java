/*
 * Holds scene 41's two bilingual voice lines. The first uses "joy" and the second "adam" as the
 * third parameter, following the _z and _yangyang id suffixes.
 */
package com.obmebex.ai.obteno.game.z.scene41;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			// 音频
			new JadeVoiceInfo("z_scene41_1_z", "", "Look! 出口在那边，over there!", "", "", new String[] { "1" , "", "joy", "", "" }),
			new JadeVoiceInfo("z_scene41_2_yangyang", "", "Oh-no! 哪里来了这么多僵尸，/zzz/zombies!", "", "", new String[] { "1" , "", "adam", "", "" }),
		};
	}

}
