/*
 * Fills the inherited data array with the voice lines for scene 17. Each line is a JadeVoiceInfo
 * built from an id, a text and a four-string array. The only work happens in the constructor, so
 * each new instance builds the same fixed table.
 */
package com.obmebex.ai.obteno.game.j.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The entries follow the step order in their ids, with 7a and 7b between 7 and 8, and 12a
	 * after 12. Then come three game2 wrong-answer lines and one entry whose id is in angle
	 * brackets. The fifth argument is empty, "game", "hint" or "responses". The array's first slot
	 * is "1", "2" or empty, and its third slot names a speaker. Only the 9 and 10 entries put
	 * "[name]p1" in the second argument, and their texts begin with a blank "_____".
	 */
	public VoiceInfo() {
		// Assigns a new array to the inherited data field, replacing whatever it held before.
		data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("j_scene17_1_bluejayleader", "", "这些就是你们要找的茉莉花，jasmine", "", "",
                        new String[] { "1", "加个泡泡，只要jasmine的英文", "victor", "" }),

                new JadeVoiceInfo("j_scene17_7_bluejayleader", "", "不过想要在水里自由呼吸，需要吃，用它的花蜜，制作的果冻，jelly。你们用这个罐子，/jjj/jar，来收集这些黄色的花蜜吧。", "", "",
                        new String[] { "1", "加个泡泡，只要jar的英文", "victor", "" }),

                new JadeVoiceInfo("j_scene17_7a_z", "", "咦？还有这些蓝色的呢？What about the blue ones?", "", "",
                        new String[] { "1", "", "mila", "" }),

                new JadeVoiceInfo("j_scene17_7b_bluejayleader", "", "蓝色的花蜜还没有成熟，不能用。", "", "",
                        new String[] { "1", "", "victor", "" }),

                new JadeVoiceInfo("j_scene17_8_yangyang", "", "好的，我们明白了。", "", "game",
                        new String[] { "", "", "oscar", "" }),

                new JadeVoiceInfo("j_scene17_9_yangyang", "[name]p1", "_____我们一起来把，jasmine上面，黄色的花蜜，收集起来吧。Can you tap the jasmines and collect the yellow nectar?", "", "game",
                        new String[] { "", "", "oscar", "" }),

                new JadeVoiceInfo("j_scene17_10_yangyang", "[name]p1", "_____来把，jasmine上，黄色的花蜜收集起来。Collect the yellow nectar by tapping the jasmines.", "", "hint",
                        new String[] { "", "", "oscar", "" }),

				new JadeVoiceInfo("j_scene17_11_z", "", "great，罐子装满了！We got the nectar!", "", "",
						new String[] { "2", "", "mila", "" }),

                new JadeVoiceInfo("j_scene17_12_bluejayleader", "", "well done！我这里还有一张 /jjj/jasmine 茉莉花，的能量卡片，送给你们！", "", "",
                        new String[] { "2", "", "victor", "" }),

				new JadeVoiceInfo("j_scene17_12a_z", "", "jasmine 茉莉花！Thank you！", "", "",
						new String[] { "2", "", "mila", "" }),

                new JadeVoiceInfo("j_scene17_13_bluejayleader", "", "现在，你们跟我去做潜水的果冻，/jjj/jelly 吧, follow me！", "", "",
                        new String[] { "2", "", "victor", "" }),

                new JadeVoiceInfo("j_scene17_game2_wrong1_yangyang", "", "这不是黄色的花蜜，look closer！", "", "responses",
                        new String[] { "", "", "oscar", "" }),
                new JadeVoiceInfo("j_scene17_game2_wrong2_yangyang", "", "nope，要采集黄色的花蜜， try again", "", "responses",
                        new String[] { "", "", "oscar", "" }),
                new JadeVoiceInfo("j_scene17_game2_wrong3_yangyang", "", "no no 蓝色的还没有成熟，look carefully", "", "responses",
                        new String[] { "", "", "oscar", "" }),

                new JadeVoiceInfo("<jasmine_en>", "", "jasmine", "", "responses",
                        new String[] { "", "", "合音", "" }),

        };
	}
}
