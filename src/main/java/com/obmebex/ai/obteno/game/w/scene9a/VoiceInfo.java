/*
 * Holds the scene's three voice lines by key, each with its spoken text, empty strings in the
 * other text fields, and a four-element string array.
 */
package com.obmebex.ai.obteno.game.w.scene9a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("w_scene9a_1_yangyang", "", "Look! 那边有座奇怪的房子。Over there!", "", "", new String[] {"1", "", "adam", ""}), 
				new JadeVoiceInfo("w_scene9a_2_bigw", "", "哦，那是风车，Windmill。听说，下面的塔里面，住着一位很厉害的女巫，/www/witch，但是从来没有人见过她。", "", "", new String[] {"1", "", "老太太", ""}), 
				new JadeVoiceInfo("w_scene9a_3_z", "", "wow~~~", "", "", new String[] {"1", "", "joy", ""}), 
		};
	}
}
