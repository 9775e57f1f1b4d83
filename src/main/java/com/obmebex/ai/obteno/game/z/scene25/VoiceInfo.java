/*
 * Holds scene 25's two voice lines, each keyed by an id, with bilingual caption text and a
 * five-item array in which only the first and third items are set.
 */
package com.obmebex.ai.obteno.game.z.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("z_scene25_1_z", "", "那伙坏蛋还在追我们！The bad guys are catching up!", "", "", new String[]{"1", "", "nora", "", ""}) ,
                new JadeVoiceInfo("z_scene25_2_z", "", "糟糕，他们用渔网把，zebra，抓走了！They took the zebra!", "", "", new String[]{"1", "", "nora", "", ""}) ,

		};
	}

}
