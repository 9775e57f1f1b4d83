/*
 * Voice lines for scene 11, each giving an id with the t_scene11 prefix, its text and a
 * four-element string array.
 */
package com.obmebex.ai.obteno.game.t.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("t_scene11_1_smallt", "", "我们开我的车去那座庙，/ttt/temple。", "", "", new String[] { "1", "", "小t", "" }),

				new JadeVoiceInfo("t_scene11_2_all", "", "okay！", "", "", new String[] { "1", "", "adam&joy", "" }), 
		};
	}
}
