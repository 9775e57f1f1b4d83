/*
 * Holds scene 13's two voice lines: a narrator 'let's go' and a joint 'okay' reply, each with no
 * category and with '1' as the first array element.
 */
package com.obmebex.ai.obteno.game.s.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("s_scene13_1_smalls",
						"",
						"let’s go！",
						"",
						"",
						new String[] { "1", "", "yolanda", "" }),

				new JadeVoiceInfo("s_scene13_2_all",
						"",
						"okay！",
						"",
						"",
						new String[] { "1", "", "adam&joy", "" }),
		};
	}
}
