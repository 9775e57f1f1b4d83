/*
 * Two voice lines for scene 36, each pairing an id with mixed Chinese and English text and a
 * five-element string array.
 */
package com.obmebex.ai.obteno.game.y.scene36;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("y_scene36_1_z", "", "这艘，/yyy/ yacht 好漂亮呀！It's nice!", "", "", new String[]{
						"1", "", "riley", "", ""
				}),
				new JadeVoiceInfo("y_scene36_2_yangyang", "", "嗯，我们开船吧。Let's go!", "", "",new String[]{
						"1", "", "jordan", "", ""
				}),
		};
	}

}
