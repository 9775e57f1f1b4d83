/*
 * Lists the scene 24 voice lines in play order: wet the hair, apply soap, rinse off the bubbles,
 * dry with the hair dryer, then give closing praise. Each step has a "game" prompt followed by a
 * shorter "hint" that repeats it, and one "story" line comes after the hair is wet.
 */
package com.obmebex.ai.obteno.game.d.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The last entry has an empty category, and its extra array starts with "1" where every
		// other entry starts with "". Each entry's text mixes Chinese and English.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("d_scene24_1_yangyang", "", "现在可以开始洗澡了，let's start，点住淋浴喷头不要松开，帮她淋湿身体, hold the shower head to soak her hair with water.", "", "game", new String[]{"", "", "evan", "0209修改"}),
				new JadeVoiceInfo("d_scene24_2_yangyang", "", "点住淋浴喷头不要松开, hold the shower head.", "", "hint", new String[]{"", "", "evan", "0209修改"}),
				new JadeVoiceInfo("d_scene24_3_yangyang", "", "头发都淋湿了", "", "story", new String[]{"", "", "evan", ""}),
				new JadeVoiceInfo("d_scene24_4_yangyang", "", "接下来，再涂上肥皂, next, we need to apply soap on her hair", "", "game", new String[]{"", "", "evan", ""}),
				new JadeVoiceInfo("d_scene24_5_yangyang", "", "再涂上肥皂, apply soap onto her hair", "", "hint", new String[]{"", "", "evan", ""}),
				new JadeVoiceInfo("d_scene24_6_yangyang", "", "再来用喷头，帮她把泡泡冲干净, now we can wash away all the bubbles", "", "game", new String[]{"", "", "evan", "0209修改"}),
				new JadeVoiceInfo("d_scene24_7_yangyang", "", "用淋浴喷头，把泡沫冲掉, use the shower head again to wash the bubbles.", "", "hint", new String[]{"", "", "evan", "0209修改"}),
				new JadeVoiceInfo("d_scene24_8_yangyang", "", "最后，用吹风机帮她把头发吹干, finally, we can use a hair dryer to dry her hair", "", "game", new String[]{"", "", "evan", ""}),
				new JadeVoiceInfo("d_scene24_9_yangyang", "", "点一点吹风机，把她的头发吹干, use the hair dryer to dry her hair.", "", "hint", new String[]{"", "", "evan", ""}),
				new JadeVoiceInfo("d_scene24_10_z", "", "Good job! 小d精灵 洗完澡，变得好干净呀", "", "", new String[]{"1", "", "milo", ""}),
		};
	}
}
