/*
 * Holds three voice lines for scene 14, each given by an id, its spoken text and a four-element
 * string array; the ids name the bird and the witch.
 */
package com.obmebex.ai.obteno.game.w.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[] { 
					new JadeVoiceInfo("w_scene14_2_bird", "", "哎呀！", "", "",new String[]{"1","","跟班",""}),  
					new JadeVoiceInfo("w_scene14_3_witch", "", "怎么了？", "", "",new String[]{"1","","大小姐",""}),  
					new JadeVoiceInfo("w_scene14_4_witch", "", "嗯？？？", "", "",new String[]{"1","","大小姐",""}),  
		};
	}
}
