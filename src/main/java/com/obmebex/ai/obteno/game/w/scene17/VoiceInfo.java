/*
 * Lists scene 17's two voice lines, each with an id, a mixed Chinese and English caption, and a
 * four-string extra array whose third item names the speaker.
 */
package com.obmebex.ai.obteno.game.w.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// @formatter:off
		data = new JadeVoiceInfo[] {


				new JadeVoiceInfo("w_scene17_1_guest1", "", "哇，watermelon，真好吃。","","",new String[] {"1","","宾客","",}),

				new JadeVoiceInfo("w_scene17_2_guest3", "", "emmm~~~so tasty!","","",new String[] {"1","","宾客","",}),



		};
		// @formatter:on

	}
}
