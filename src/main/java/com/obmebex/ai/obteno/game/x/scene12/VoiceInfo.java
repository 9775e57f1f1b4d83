package com.obmebex.ai.obteno.game.x.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音
 *    id 按照x_scene12_序号_说话人
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// A new table is built for each instance; keep the number in each id in step with its
		// place in the list when adding lines.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("x_scene12_1_bigx", "", "看！那不是，/xx/fox 狐狸镇长吗？", "", "", new String[]{"1", "", "oscar", ""}),
			new JadeVoiceInfo("x_scene12_2_fox", "", "hello！你们这是要去哪里呀？Where are you going?", "", "", new String[]{"1", "", "oscar", ""}),
			new JadeVoiceInfo("x_scene12_3_z", "", "fox 镇长，我们要去调查 /xx/jinx 小镇上发生的倒霉的事情。", "", "", new String[]{"1", "", "lena", ""}),
			new JadeVoiceInfo("x_scene12_4_fox", "", "哦，我正好有一本书，记录了小镇上著名的倒霉事件。I have a book for you!", "", "", new String[]{"1", "", "oscar", ""}),
			new JadeVoiceInfo("x_scene12_5_fox", "", "Here！", "", "", new String[]{"1", "", "oscar", ""}),
			new JadeVoiceInfo("x_scene12_6_all", "", "Thank you！", "", "", new String[]{"1", "", "hugo&lena", ""}),
			new JadeVoiceInfo("x_scene12_7_fox", "", "现在，你们要去拿一颗特别的色子，把它摇到6，/xx/six，就能打开这本书。Now you need a special dice!", "", "", new String[]{"2", "", "oscar", ""}),
			new JadeVoiceInfo("x_scene12_8_all", "", "okay！", "", "", new String[]{"2", "", "hugo&lena", ""}),
			new JadeVoiceInfo("x_scene12_9_fox", "", "色子就在那棵特别的树上。It's on that tree.", "", "", new String[]{"2", "", "oscar", ""}),
			new JadeVoiceInfo("x_scene12_10_yangyang", "", "好！交给我们吧！", "", "", new String[]{"2", "", "hugo", ""}),
		};
	}
}
