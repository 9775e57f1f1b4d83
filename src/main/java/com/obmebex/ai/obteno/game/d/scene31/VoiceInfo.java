/*
 * Holds the voice-line table for scene 31. The constructor fills the inherited data array with one
 * JadeVoiceInfo per clip. Each entry carries a clip key, a bracketed or empty second field,
 * bilingual script text, a tag and a five-element string array. In that array the third element
 * always matches the key's speaker suffix (_yangyang, _z, _dog, _smalld, _all), and the fifth is
 * voice_9 in every entry.
 */
package com.obmebex.ai.obteno.game.d.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("d_scene31_1_yangyang", "", "我回来了，你们看，here it is! 这就是那个发光的贝壳！", "", "", new String[] { "1", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_2_all", "", "yay！", "", "", new String[] { "1", "", "lily&oscar&nina", "", "voice_9" }),
				
				new JadeVoiceInfo("d_scene31_3_yangyang", "", "little beaver说我们可以用/ddd/dance的咒语来打开贝壳，我们来试试吧。Let's try opening the clam with a spell!", "", "", new String[] { "1", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_4_yangyang", "[name]p1", "_____，跟我说，/ddd/dance", "", "game", new String[] { "", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_5_z", "", "yay！贝壳打开了", "", "", new String[] { "2", "", "lily", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_6_smalld", "", "看！里面果然有一颗珍珠。We found the pearl!", "", "", new String[] { "2", "", "nina", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_7_yangyang", "[name]p1", "______现在把珍珠拿给detective dog，帮他解毒吧。let's give the pearl to detective dog.", "", "game", new String[] { "", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_8_yangyang", "[name]p1", "______来把珍珠放到detective dog身上, put the pearl on the detective dog", "", "hint", new String[] { "", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_9_z", "", "看！珍珠发挥作用了！", "", "", new String[] { "3", "", "lily", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_10_dog", "", "Thank you! 终于可以停下来了，累死我了。", "", "", new String[] { "3", "", "oscar", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_11_yangyang", "", "看，珍珠变成了一张/ddd/dance 跳舞的能量卡片", "", "", new String[] { "3", "", "ethan", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_12_z", "", "好棒哦！dance 跳舞", "", "", new String[] { "3", "", "lily", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_13_dog", "", "我现在已经没事了！我们继续前往 dark lake！", "", "", new String[] { "4", "", "oscar", "", "voice_9" }),
				new JadeVoiceInfo("d_scene31_14_yangyang", "", "great！let’s go！", "", "", new String[] { "4", "", "ethan", "", "voice_9" })
		};

	}
}
