/*
 * Lists scene 13's dialogue as thirteen voice entries, from k_scene13_1_z to k_scene13_10_kim.
 * Each entry has spoken text, an empty second field and an empty category. Every entry's array
 * starts with "1" and holds a speaker label third. Lettered keys such as 1a and 1b follow their
 * numbered base in the array.
 */
package com.obmebex.ai.obteno.game.k.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("k_scene13_1_z", "", "啊~ 我们终于出来了！", "", "", new String[] { "1", "", "lucy", "", }),
				new JadeVoiceInfo("k_scene13_1a_security", "", "你们还好吗？", "", "", new String[] { "1", "", "李老师", "", }),
				new JadeVoiceInfo("k_scene13_1b_z", "", "我们没事！", "", "", new String[] { "1", "", "lucy", "", }),
				new JadeVoiceInfo("k_scene13_2_koala", "", "刚刚怎么了？", "", "", new String[] { "1", "", "李老师", "", }),
				new JadeVoiceInfo("k_scene13_3_yangyang", "", "我们也不知道，刚刚好像是进入了一个幻境。", "", "", new String[] { "1", "", "mark", "", }),
				new JadeVoiceInfo("k_scene13_4_z", "", "呼~~还好蛋糕没事！", "", "", new String[] { "1", "", "lucy", "", }),
				new JadeVoiceInfo("k_scene13_5_koala", "", "哼！你们这个罩子还挺牢。", "", "", new String[] { "1", "", "李老师", "", }),
				new JadeVoiceInfo("k_scene13_5a_security", "", "这位就是你们要找的，Kim老师。", "", "", new String[] { "1", "", "李老师", "", }),
				new JadeVoiceInfo("k_scene13_6_kim", "", "你们找我有什么事吗？", "", "", new String[] { "1", "", "Serena", "", }),
				new JadeVoiceInfo("k_scene13_7_koala", "", "Kim老师，我是面包店的，请问这是你订的蛋糕吗？", "", "", new String[] { "1", "", "李老师", "", }),
				new JadeVoiceInfo("k_scene13_8_kim", "", "这个不是我的，我订的蛋糕同事们都已经吃了！", "", "", new String[] { "1", "", "Serena", "", }),
				new JadeVoiceInfo("k_scene13_9_koala", "", "哦，那应该是我们搞错了！打扰了！", "", "", new String[] { "1", "", "李老师", "", }),
				new JadeVoiceInfo("k_scene13_10_kim", "", "没关系！No worries!", "", "", new String[] { "1", "", "Serena", "", }), };
	}

}
