/*
 * Registers the scene's two voice lines by clip key, with their spoken text and a speaker label.
 */
package com.obmebex.ai.obteno.game.a.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("a_scene23_10_all", "",
						"bye bye Annie Apple。", "", "", false,
						new String[]{"1", "", "ben&kim", ""}),
				new JadeVoiceInfo("a_scene23_11_applefairy", "",
						"bye bye！", "", "", false,
						new String[]{"1", "", "Clara", ""}),
		};
    }
}
