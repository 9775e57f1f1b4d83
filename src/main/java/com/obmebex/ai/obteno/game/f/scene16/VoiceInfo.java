/*
 * Lists nine voice lines for scene 16. Each has a key, its spoken text and a four-element string
 * array whose first element is 1 for the first six lines and 2 for the last three.
 */
package com.obmebex.ai.obteno.game.f.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// Two keys here, f_scene16_4_frog and f_scene16_4a_z, match the audio event names, after
		// an audio/ prefix, that RescueCutscene in FScene16World registers callbacks for. Renaming
		// either key without changing those registrations breaks the link.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("f_scene16_1_yangyang", "", "谢谢你救了我们，小青蛙。Thank you!", "", "", new String[] {"1", "", "ben", ""}),
			new JadeVoiceInfo("f_scene16_4_frog", "",  "no worries！我是小F精灵的宠物，小青蛙，/fff/Frog。",  "", "",  new String[] {"1", "", "Clara", ""}),
			new JadeVoiceInfo("f_scene16_4a_z", "", "你好呀，小青蛙，frog",  "", "",  new String[] {"1", "", "lily", ""}),
			new JadeVoiceInfo("f_scene16_4b_frog", "",  "我的主人被关起来了，你们能帮我救救她吗？Will you help me save her?",  "", "",  new String[] {"1", "", "Clara", ""}),
			new JadeVoiceInfo("f_scene16_5_z", "",  "他们被关在哪里？Where are they?",  "", "",  new String[] {"1", "", "lily", ""}),
			new JadeVoiceInfo("f_scene16_6_frog", "",  "主人被假精灵关在了一个密室里，打开密室需要5块发光的碎片, we need five shiny fragments to open the secret room!",  "", "",  new String[] {"1", "", "Clara", ""}),
			new JadeVoiceInfo("f_scene16_7_z", "",  "是这个碎片吗？Are these the fragments?。",  "", "",  new String[] {"2", "", "lily", ""}),
			new JadeVoiceInfo("f_scene16_8_frog", "",  "就是这个，太好了，你们已经拿到了3块，那只要找到最后两块碎片，就能救出主人了! two more to go!",  "", "",  new String[] {"2", "", "Clara", ""}),
			new JadeVoiceInfo("f_scene16_9_yangyang", "",  "那我们赶紧行动吧。",  "", "",  new String[] {"2", "", "ben", ""}),
		};
	}
}
