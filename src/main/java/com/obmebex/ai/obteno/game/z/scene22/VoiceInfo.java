/*
 * Holds the scene's two voice lines: a bilingual prompt to run in a zigzag pattern with the zebra,
 * and a short reply to it, each with a five-element string array.
 */
package com.obmebex.ai.obteno.game.z.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("z_scene22_1_bigz", "", "我们带着 zebra，沿着锯齿形状，/zzz/zigzag，的路线跑，一会往左，一会往右，这样不容易被子弹射中。Let's run in a zigzag pattern with the zebra!", "", "", new String[]{"1", "", "mira", "", ""}),
				new JadeVoiceInfo("z_scene22_2_all", "", "Okay!", "", "", new String[]{"1", "", "tomas&lena", "", ""}),
		};
	}
}
