/*
 * Holds the voice lines for cut scene 37. Each entry has a key, the spoken text in mixed Chinese
 * and English, and a four-element string array.
 */
package com.obmebex.ai.obteno.game.d.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	{
		// The number in each key runs from 1 to 6 in array order, and the last part of each key
		// names the speaker group.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("d_scene37_1_dog", "", "我们终于安全了，跟你们一起冒险真开心，what a fun adventure, 我有一份礼物想送给你们，就是这张有我的名字，/ddd/dog，狗，的能量卡片。", "", "", new String[] { "3", "", "tom", "" }),
			new JadeVoiceInfo("d_scene37_2_z", "", "dog 狗，谢谢你 detective dog。", "", "", new String[] { "3", "", "lily", "" }),
			new JadeVoiceInfo("d_scene37_3_smalld", "", "阳阳，我们现在就一起回魔法学院去修复小岛吧。We are free to come with you now.", "", "", new String[] { "5", "", "李晓华", "" }),
			new JadeVoiceInfo("d_scene37_4_all", "", "好！", "", "", new String[] { "5", "", "jack&lily", "" }),
			new JadeVoiceInfo("d_scene37_5_dog", "", "See you next time!", "", "", new String[] { "5", "", "tom", "" }),
			new JadeVoiceInfo("d_scene37_6_all", "", "bye bye", "", "", new String[] { "5", "", "jack&lily&李晓华", "" })
		};
	}
}
