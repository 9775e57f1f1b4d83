/*
 * Fills data with the scene 15 voice lines, one JadeVoiceInfo per clip key, each holding the
 * spoken text and a string array of extra fields. Entries marked "game" belong to the puzzle, the
 * single "hint" entry is the one the puzzle's hint action plays, and the "responses" entry is
 * keyed <honey_en>.
 */
package com.obmebex.ai.obteno.game.h.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The keys match names passed to talk and playTalkAudio in HScene15World, such as
		// h_scene15_11_smallh and h_scene15_12_yangyang. The second field, like "p1[name]p2",
		// appears only on the two yangYang lines whose text has a blank.
		this.data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("h_scene15_2a_yangyang", "", "你好，请问hedgehog饲养员在家吗？", "",
						"", new String[] { "1", "", "oliver", "" }),

				new JadeVoiceInfo("h_scene15_3_smallh", "",
						"他看起来病得很重，让我来给他看看。", "", "",
						new String[] { "1", "", "李晓雨", "" }),

				new JadeVoiceInfo("h_scene15_4_smallh", "",
						"嗯，我知道了，他应该是吃了我们这边树林里的一种毒蘑菇，中毒了。", "", "",
						new String[] { "1", "", "李晓雨", "" }),

				new JadeVoiceInfo("h_scene15_4b_smallh", "",
						"我知道有一种药可以把他治好。", "", "",
						new String[] { "1", "", "李晓雨", "" }),

				new JadeVoiceInfo("h_scene15_6b_smallh", "", "大H精灵，要不你留下来照顾病人，我们3个去找制作这种药的材料吧。",
						"", "", new String[] { "2", "", "李晓雨", "" }),

				new JadeVoiceInfo("h_scene15_8_bigh", "", "好的！", "", "",
						new String[] { "2", "", "王晴", "" }),

				new JadeVoiceInfo("h_scene15_8a_smallh", "",
						"我们先要去郁金香花园，拿第一种材料，就是蜂蜜，honey。", "", "",
						new String[] { "3", "加个泡泡", "李晓雨", "" }),

				new JadeVoiceInfo("h_scene15_10_smallh", "",
						"郁金香是匈牙利，Hungary，的国花，用它的花蜜做的，honey，只有在郁金香花园的蜂巢，hive，里才能得到。",
						"", "", new String[] { "3", "", "李晓雨", "" }),

				new JadeVoiceInfo("h_scene15_10a_smallh", "",
						"我之前去过那里，这是他们送给我的传送门。", "", "",
						new String[] { "3", "", "李晓雨", "" }),

				new JadeVoiceInfo("h_scene15_11_smallh", "",
						"我们只要把门上的  /hhh/honey 移到出口，就能开启了。", "", "game",
						new String[] { "", "", "李晓雨", "" }),

				new JadeVoiceInfo("h_scene15_11a_yangyang", "p1[name]p2",
						"好的！____来想办法把，honey图案，移到出口, let's try to move the honey block to the exit!",
						"", "game", new String[] { "", "", "oliver", "" }),

				new JadeVoiceInfo("h_scene15_12_yangyang", "[name]p1",
						"_____来把honey移到传送门上的出口, let's move the honey to the exit.", "",
						"hint", new String[] { "", "", "oliver", "" }),

				new JadeVoiceInfo("h_scene15_13_z", "", "fantastic, let’s go！", "", "",
						new String[] { "4", "", "lily", "" }),

				new JadeVoiceInfo("<honey_en>", "", "honey", "", "responses",
						new String[] { "", "honey移到出口的时候说", "合音", "" })

		};
	}

}
