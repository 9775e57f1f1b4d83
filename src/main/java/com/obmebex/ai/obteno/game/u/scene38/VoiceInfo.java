/*
 * Registers the two voice lines of scene 38 by key, each with its display text and a four-entry
 * string array.
 */
package com.obmebex.ai.obteno.game.u.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("u_scene38_1_bigu", "", "我们走吧！", "", "", new String[]{"1", "", "Clara", ""}),
			new JadeVoiceInfo("u_scene38_2_all", "", "let’s go！", "", "", new String[]{"1", "", "oliver&ruby", ""}),
		};
	}

}
