/*
 * Lists the three voice lines of scene 15, each keyed by a name that starts with f_scene15 and
 * carrying its spoken text and a four-element string array.
 */
package com.obmebex.ai.obteno.game.f.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("f_scene15_0_all", "", "啊！", "", "", new String[] {"1", "", "ben&lily", ""}),
			new JadeVoiceInfo("f_scene15_1_z", "", "oh no!", "", "", new String[] {"1", "", "lily", ""}),
            new JadeVoiceInfo("f_scene15_2_frog", "", "别怕！嘿！", "", "", new String[] {"1", "切到青蛙那里", "Clara", ""}),
		};
	}
}
