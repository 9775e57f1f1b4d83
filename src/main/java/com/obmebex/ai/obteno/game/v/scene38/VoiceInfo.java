/*
 * Holds scene 38's only voice line, keyed "v_scene38_1_yangyang". It stores the spoken text and a
 * four-element string array of extra settings.
 */
package com.obmebex.ai.obteno.game.v.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		data = new JadeVoiceInfo[]{

				//---------------CUTSCENE--------------------------
				// 羊羊
				new JadeVoiceInfo("v_scene38_1_yangyang",
						"",
						"这里就是宠物公园，果然有很多小狗的大便。我们来清理吧。Let’s start cleaning!",
						"",
						"",
						new String[]{"1", "driver不要出来", "adam", ""}),

		};

	}
}
