/*
 * Declares this scene's single voice line, k_scene00a_1_z, with a Chinese and English subtitle and
 * extra string parameters.
 */
package com.obmebex.ai.obteno.game.k.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo () {
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("k_scene00a_1_z", "", "K精灵的家里有个大院子，这面围墙里面就是。The K fairies’ home is right behind these walls.", "", "", new String[]{"1", "", "mia", ""})
									};
	}
}
