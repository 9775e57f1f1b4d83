/*
 * Holds scene 15's voice lines: intro lines, a hint and two responses, which mix Chinese and
 * English text.
 */
package com.obmebex.ai.obteno.game.w.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// The hint entry has [name]p1 in its second field and a run of underscores in its text.
		// The <watermelon_en> id differs in form from the other ids. Both response entries put a
		// short Chinese label in the second element of the array.
		data = new JadeVoiceInfo[] { 
					new JadeVoiceInfo("w_scene15_1_z", "", "好好玩呀！This is so much fun!", "", "",new String[]{"1","","joy",""}),  
					new JadeVoiceInfo("w_scene15_2_yangyang", "", "小朋友们，跟我们一起来切 watermelons。", "", "",new String[]{"1","","adam",""}),  
					new JadeVoiceInfo("w_scene15_3_yangyang", "", "来像这样，划几刀，把 watermelons 切成小块吧。Cut the watermelons.", "", "",new String[]{"1","","adam",""}),  
					new JadeVoiceInfo("w_scene15_4_yangyang", "[name]p1", "_____ 快来划几刀，watermelons，切成小块。Let's slice the watermelon.", "", "hint",new String[]{"","","adam",""}),  
					new JadeVoiceInfo("<watermelon_en>", "", "watermelon", "", "response",new String[]{"","切小块","合音",""}),  
					new JadeVoiceInfo("w_scene15_game1_yangyang", "", "要切成小块哦", "", "response",new String[]{"","只切一刀","adam",""}),  
		};
	}
}
