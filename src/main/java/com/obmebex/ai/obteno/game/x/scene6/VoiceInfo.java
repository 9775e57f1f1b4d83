/*
 * Lists the scene's five voice lines, each with an id ending in its speaker tag, the spoken
 * subtitle text and a four-string array whose third entry names the voice.
 */
package com.obmebex.ai.obteno.game.x.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// The numbers 1 to 5 in the ids give the order of the exchange.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("x_scene6_1_z", "", "大小 X 精灵！", "", "", new String[] { "1", "", "lena", "" }),
				new JadeVoiceInfo("x_scene6_2_bigx", "", "小z，好久不见！nice to meet you！", "", "", new String[] { "1", "", "oscar", "" }),
				new JadeVoiceInfo("x_scene6_3_z", "", "nice to meet you too！", "", "", new String[] { "1", "", "lena", "" }),
				new JadeVoiceInfo("x_scene6_4_smallx", "", "一起去我们的房间吧。Let's go.", "", "", new String[] { "1", "", "mia", "" }),
			    new JadeVoiceInfo("x_scene6_5_all", "", "okay！", "", "", new String[] { "1", "", "felix&lena", "" }),

		};
	}
}
