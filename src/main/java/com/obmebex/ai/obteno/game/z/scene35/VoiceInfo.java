/*
 * Holds the scene's single voice line, the zebra's call, whose trailing parameter array starts
 * with 1.
 */
package com.obmebex.ai.obteno.game.z.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("z_scene35_1_z", "", "The zebra is over here!", "", "",
													new String[] { "1", "", "mia", "", ""}),
		};
	}
}
