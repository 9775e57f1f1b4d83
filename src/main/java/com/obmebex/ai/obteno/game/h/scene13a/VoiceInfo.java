/*
 * Fills the inherited data array with the voice lines for scene 13a, in the order listed. Each
 * entry pairs a clip key with its spoken text, a category string (empty, game, hint or responses)
 * and a four-string extra array whose third element names the speaker.
 */
package com.obmebex.ai.obteno.game.h.scene13a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Entries with an empty category carry a numeric first extra value (1 for the opening
		// lines, 2 for the closing line), while game, hint and responses entries leave it empty.
		// The game and hint lines take [name]p1 as their second argument, and their text opens
		// with a blank placeholder. Three responses entries use angle-bracketed single-letter keys
		// whose text is that same letter.
		data = new JadeVoiceInfo[] { new JadeVoiceInfo("h_scene13a_15_bigh", "", "啊！你们看，前面有条河，挡住了路！", "", "", new String[] { "1", "", "周敏", "" }),
				new JadeVoiceInfo("h_scene13a_15a_z", "", "我过去看看！Let me have a look！", "", "", new String[] { "1", "飞过去看看", "mia", "" }),
				new JadeVoiceInfo("h_scene13a_15b_z", "", "这条河很宽，我还看到了好多鳄鱼，太吓人了。", "", "", new String[] { "1", "飞回来", "mia", "" }),
				new JadeVoiceInfo("h_scene13a_15c_yangyang", "", "小z别怕，我在河里放一些带字母的魔法木桩，可以帮大家安全过河。", "", "", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("h_scene13a_16_yangyang", "[name]p1", "_____来根据木桩上的字母，按一按遥控器上的按键，就能让，horse，跳上这个木桩了。Can you press the button on the controller according to the letter on the trunk.", "", "game",
						new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("h_scene13a_16a_yangyang", "[name]p1", "_____根据木桩上的字母，按一按遥控器上的按键。press the button on the controller according to the letter on the trunk.", "", "hint",
						new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("h_scene13a_17_bigh", "", "太好了，我们都安全过河了。", "", "", new String[] { "2", "", "周敏", "" }),
						new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[] { "", "", "合音", "" }),
						new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[] { "", "", "合音", "" }),
						new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[] { "", "", "合音", "" }),
						new JadeVoiceInfo("h_scene13a_game1_wrong1_yangyang", "", "哎呀！", "", "responses", new String[] { "", "", "leo", "" }),
						new JadeVoiceInfo("h_scene13a_game1_wrong2_yangyang", "", "啊！", "", "responses", new String[] { "", "", "leo", "" }),
						new JadeVoiceInfo("h_scene13a_game1_wrong3_yangyang", "", "oops！", "", "responses", new String[] { "", "", "leo", "" })

		};
	}
}
