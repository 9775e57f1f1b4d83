/*
 * Holds the six spoken lines of scene 20, each with its own id, text in two languages and a false
 * flag.
 */
package com.obmebex.ai.obteno.game.c.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		super();

		// The first element of each trailing array is "1" for the first four lines and "2" for the
		// last two. This is the same split that EffectInfo uses between cutscene_1 and cutscene_2
		// for its numbered clips.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("c_scene20_1_yangyang", "", "冰雪三姐妹，我们回来了，这是你要的枫树糖浆！Here’s your maple syrup!", "", "", false,
				new String[] {"1", "", "owen", ""}),
			new JadeVoiceInfo("c_scene20_2_icewitch1", "", "干的不错！Good job！第一个要求你们完成了。", "", "", false,
				new String[] {"1", "", "nina", ""}),
			new JadeVoiceInfo("c_scene20_3_icewitch2", "", "现在轮到我了，it’s my turn now! 我项链上的宝石掉了，正好缺一颗吸收了北极光能量的水晶，/kkk/crystal。你们要把它找来给我。", "", "", false,
				new String[] {"1", "", "Clara", ""}),
			new JadeVoiceInfo("c_scene20_4_z", "", "我们要在哪里才能找到这个，crystal 呢？Where can we find it?", "", "", false,
				new String[] {"1", "", "lily", ""}),
			new JadeVoiceInfo("c_scene20_5_icewitch2", "", "你们可以去黄刀镇，Yellowknife，碰碰运气。I suggest you to test your luck in Yellowknife. 它在加拿大，Canada，的西北地区，离北极圈很近。在那里，一年中有超过200天，都能看到北极光。",
				"", "", false, new String[] {"2", "加个泡泡", "Clara", ""}),
			new JadeVoiceInfo("c_scene20_6_yangyang", "", "好的，我们这就出发去黄刀镇。", "", "", false,
				new String[] {"2", "", "owen", ""})
		};
	}
}
