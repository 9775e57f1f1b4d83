/*
 * Supplies three voice lines for scene 14 in the listed order, each with an empty category and a
 * first extra value of 1.
 */
package com.obmebex.ai.obteno.game.h.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("h_scene14_0_z", "", "we are here！", "", "", new String[] { "1", "", "mia", "" }),
				new JadeVoiceInfo("h_scene14_1_smallh", "", "那座小房子应该就是hedgehog饲养员的家了。", "", "", new String[] { "1", "", "李婷", "" }),
				new JadeVoiceInfo("h_scene14_2_yangyang", "", "let's find the hedgehog!", "", "", new String[] { "1", "", "leo", "" })

		};
	}
}
