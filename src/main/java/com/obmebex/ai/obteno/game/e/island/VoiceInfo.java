/*
 * Holds the e.island voice table: the constructor sets the inherited data array to twenty-two
 * JadeVoiceInfo records. They are thirteen story lines, then seven game1 word responses, then two
 * game2 retry lines. EIslandWorld plays the entries keyed e_island_4, 5, 6, 8 and 9 by name. Each
 * game1 text gives a /ee/ sound, the English word and a Chinese gloss.
 */
package com.obmebex.ai.obteno.game.e.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each record gives a key, a second field, the spoken text, an empty field, a category and a
	 * four-string array. The second field is empty except on entries 5, 6 and 9, which carry
	 * [name] patterns matching the runs of underscores in their text. The array's first item is 1,
	 * 2 or 3 on story lines and empty on game, hint and response lines.
	 */
	public VoiceInfo() {
		// Categories used here are empty for narration, game for entries 4, 5 and 8, hint for
		// entries 6 and 9, and responses for every entry from index 13 on. The two game2 keys
		// differ only by the digit after wrong, 1 or 2.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_island_1_fairybige", "", "这里发生了什么？这座能量工厂，energy  factory，怎么会变成这样？",
						"", "", new String[] { "1", "", "周明", "12/30/1899 00:00:00" }), // 0
				new JadeVoiceInfo("e_island_2_yangyang", "", "是大魔王，他带领手下们，破坏了小岛上的很多房子。没有了这座，energy factory，小岛上就没有电了。",
						"", "", new String[] { "1", "", "leo", "12/30/1899 00:00:00" }), // 1
				new JadeVoiceInfo("e_island_3_fairybige", "", "原来是这样，我可以借助字母E的力量，用修复的魔法，把，energy factory，修好。你们有字母E的能量卡片吗？",
						"", "", new String[] { "1", "", "周明", "12/30/1899 00:00:00" }), // 2
				new JadeVoiceInfo("e_island_3a_z", "", "嗯，我们在，Edinburgh，的时候收集到了好几张。",
						"", "", new String[] { "1", "", "mia", "12/30/1899 00:00:00" }), // 3
				new JadeVoiceInfo("e_island_4_fairybige", "", "太好了！你们来帮我，点一点亮起来的能量卡片，让我吸收字母E的能量。",
						"", "game", new String[] { "", "", "周明", "12/30/1899 00:00:00" }), // 4
				new JadeVoiceInfo("e_island_5_yangyang", "p1[name]p2", "好，____来按照卡片亮起来的顺序，点一点，帮大E精灵补充字母E的能量。let's tap the energy cards in the order they light up.",
						"", "game", new String[] { "", "", "leo", "12/30/1899 00:00:00" }), // 5
				new JadeVoiceInfo("e_island_6_yangyang", "[name]p1", "_____来点一点这张，亮起来的能量卡片，tap the energy card.",
						"", "hint", new String[] { "", "", "leo", "12/30/1899 00:00:00" }), // 6
				new JadeVoiceInfo("e_island_7_fairybige", "", "我现在已经充满了字母E，的力量，准备好了吗？",
						"", "", new String[] { "2", "", "周明", "12/30/1899 00:00:00" }), // 7
				new JadeVoiceInfo("e_island_8_fairybige", "", "你们按住，/eee/energy factory，帮我一起开始修复吧。",
						"", "game", new String[] { "", "", "周明", "12/30/1899 00:00:00" }), // 8
				new JadeVoiceInfo("e_island_9_yangyang", "[name]p1", "____按住，/eee/energy factory，不要松手，帮大E精灵把它修好。Let's fix the energy factory.",
						"", "hint", new String[] { "", "", "leo", "12/30/1899 00:00:00" }), // 9
				new JadeVoiceInfo("e_island_10_z", "", "great job！energy factory，修好了，又可以给小岛发电了！",
						"", "", new String[] { "3", "", "mia", "12/30/1899 00:00:00" }), // 10
				new JadeVoiceInfo("e_island_11_yangyang", "", "Thank you big E fairy！",
						"", "", new String[] { "3", "", "leo", "12/30/1899 00:00:00" }), // 11
				new JadeVoiceInfo("e_island_12_fairybige", "", "小意思啦，以后有什么事，随时来找我吧。",
						"", "", new String[] { "3", "", "周明", "12/30/1899 00:00:00" }), // 12

				/*----------- island_game_1 ---------------*/
				new JadeVoiceInfo("e_island_game1_edinburgh_all", "", "/ee/Edinburgh 爱丁堡", // 13
						"", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
				new JadeVoiceInfo("e_island_game1_egg_all", "", "/ee/egg 蛋",
						"", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
				new JadeVoiceInfo("e_island_game1_elephant_all", "", "/ee/elephant 大象",
						"", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
				new JadeVoiceInfo("e_island_game1_elf_all", "", "/ee/elf 精灵",
						"", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
				new JadeVoiceInfo("e_island_game1_eggplant_all", "", "/ee/eggplant 茄子",
						"", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
				new JadeVoiceInfo("e_island_game1_elevator_all", "", "/ee/elevator 电梯",
						"", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
				new JadeVoiceInfo("e_island_game1_energy_all", "", "/ee/energy 能量",
						"", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),

				/*------------island_game_2---------------*/
				new JadeVoiceInfo("e_island_game2_wrong1_yangyang", "", "要按住，energy factory，不能松手哦，try again",
						"", "responses", new String[] { "", "", "leo", "12/30/1899 00:00:00" }),
				new JadeVoiceInfo("e_island_game2_wrong2_yangyang", "", "按住能量工厂，energy factory，别松手，来把它修好吧。",
						"", "responses", new String[] { "", "", "leo", "12/30/1899 00:00:00" }),
		};
	}
}
