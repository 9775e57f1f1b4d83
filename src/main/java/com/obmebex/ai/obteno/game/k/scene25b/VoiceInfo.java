/*
 * Builds the voice-line table for a kimchi-making scene. The constructor fills the inherited data
 * array with JadeVoiceInfo entries. Each entry gives a clip key, a blank pattern, the spoken text,
 * a category and a four-slot string array. Entries follow the cooking steps in order: wash, cut,
 * salt, move to the basin, the spell, sauce, and jar. Narration comes between the steps, and the
 * wrong-answer replies for game4, game6 and game7 come last. No other state or methods are
 * declared.
 */
package com.obmebex.ai.obteno.game.k.scene25b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class is both the table and, through its superclass, the entry type: each element of data is
 * itself a JadeVoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * No-argument constructor that builds the whole table, so each new VoiceInfo holds its own
	 * newly allocated array of entries.
	 */
	public VoiceInfo() {
		// Explicit call to the JadeVoiceInfo no-argument constructor; Java would make the same
		// call implicitly, so it runs before data is assigned either way.
		super();
		// Every entry below keeps these conventions. The second argument mirrors where the
		// underscore blank sits in the text: "[name]p1" when the text opens with the blank
		// (k_scene25b_52), "p1[name]p2" when text comes before and after it (k_scene25b_8 starts
		// with 好的，), and empty when there is no blank. The fifth argument is "game" for a prompt,
		// "hint" for a shorter repeat, "responses" for a wrong-answer reply, or empty for
		// narration. Exactly when it is empty, the first array slot holds a group number from 1 to
		// 5, so entries 49, 50 and 51 share group 3. The second slot is filled only on each wrong1
		// reply, with a short task label. The third slot names the speaker.
		data = new JadeVoiceInfo[] {
			// k-----------------------------------------------------------------
			new JadeVoiceInfo("k_scene25b_1_kimchikim", "", "用来做，kimchi，的主要原料是大白菜，cabbage。",
				"", "", new String[] { "1", "", "林晓雨", "" }),
			new JadeVoiceInfo("k_scene25b_2_kimchikim", "", "我们先把大白菜，cabbage，上这些脏的地方，洗干净吧。",
				"", "", new String[] { "1", "", "林晓雨", "" }),

			new JadeVoiceInfo("k_scene25b_3_yangyang", "p1[name]p2", "好，____点一点，cabbage，上脏的地方，把它洗干净。Can you tap the dirty spots to clean it?",
				"", "game", new String[] { "", "", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_4_yangyang", "[name]p1", "_____点一点脏的地方，把，cabbage，洗干净。Let’s wash the cabbage by tapping the dirty spots!",
				"", "hint", new String[] { "", "", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_5_z", "", "洗干净了。It\'s all clean！", "", "",
				new String[] { "2", "", "lily", "" }),

			new JadeVoiceInfo("k_scene25b_7_kimchikim", "", "现在来按照虚线，把，cabbage，切开。We can cut the cabbage now!",
				"", "game", new String[] { "", "", "林晓雨", "" }),
			new JadeVoiceInfo("k_scene25b_8_yangyang", "p1[name]p2", "好的，_____来帮，Kim阿姨把，cabbage，切开。Can you cut the cabbage along the line?",
				"", "game", new String[] { "", "", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_9_yangyang", "[name]p1", "____来把，cabbage，切开。Let’s follow the line and cut the cabbage!",
				"", "hint", new String[] { "", "", "oliver", "" }),

			new JadeVoiceInfo("k_scene25b_10_kimchikim", "", "做的不错！Well done! 接下来给大白菜，撒上盐，salt。",
				"", "game", new String[] { "", "", "林晓雨", "" }),
			new JadeVoiceInfo("k_scene25b_11_yangyang", "p1[name]p2",
				"嗯，_____拖住装了盐的瓶子，放到大白菜上，给它撒上盐，salt。Let\'s cover the cabbage with salt.",
				"", "game", new String[] { "", "", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_12_yangyang", "[name]p1",
				"_____把盐的瓶子拖到大白菜上，给它撒上盐，salt。Can you sprinkle some salt onto the cabbage?",
				"", "hint", new String[] { "", "", "oliver", "" }),

			new JadeVoiceInfo("k_scene25b_13_kimchikim", "", "现在可以把它放进盆子里了。", "", "game",
				new String[] { "", "", "林晓雨", "" }),
			new JadeVoiceInfo("k_scene25b_14_yangyang", "[name]p1", "____我们来把，cabbage，放进盆子里。Let’s move the cabbage into the basin.",
				"", "game", new String[] { "", "", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_15_yangyang", "[name]p1", "_____把，cabbage，放进盆子里。Can you put the cabbage into the basin?",
				"", "hint", new String[] { "", "", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_49_kimchikim", "", "great！大白菜还需要好几个小时，才能用盐腌制好。",
				"", "", new String[] { "3", "", "林晓雨", "" }),
			new JadeVoiceInfo("k_scene25b_50_yangyang", "", "Kim 阿姨，我们能用魔法，来加快这个过程。",
				"", "", new String[] { "3", "", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_51_kimchikim", "", "哦，那太好了！",
				"", "", new String[] { "3", "", "林晓雨", "" }),
			new JadeVoiceInfo("k_scene25b_52_yangyang", "[name]p1", "_____我们来说出魔法咒语吧，跟我说：/kkk/kimchi",
				"", "game", new String[] { "", "", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_53_kimchikim", "",
				"wow，你们的魔法真棒，大白菜腌好了。现在可以加入我秘制的，kimchi酱料了。",
				"", "", new String[] { "4", "", "林晓雨", "" }),
			new JadeVoiceInfo("k_scene25b_54_yangyang", "p1[name]p2",
				"嗯，____来把，Kim阿姨秘制的，kimchi酱料，倒在上面。Let’s pour the secret sauce onto the cabbage!",
				"", "game", new String[] { "", "", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_55_yangyang", "[name]p1",
				"____把，kimchi酱料，倒在大白菜上。Can you cover the cabbage with Kim’s secret sauce?",
				"", "hint", new String[] { "", "", "oliver", "" }),



			new JadeVoiceInfo("k_scene25b_60_kimchikim", "", "最后把做好的，kimchi，放进玻璃罐子里.",
				"", "game", new String[] { "", "", "林晓雨", "" }),
			new JadeVoiceInfo("k_scene25b_61_yangyang", "[name]p1",
				"______把做好的，kimchi，放进玻璃罐子里, let\'s seal the kimchi in a glass jar.",
				"", "game", new String[] { "", "", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_61a_yangyang", "[name]p1",
				"____把做好的，kimchi，放进罐子里。seal the kimchi in a glass jar.",
				"", "hint", new String[] { "", "", "oliver", "" }),

			new JadeVoiceInfo("k_scene25b_62_kimchikim", "", "这样， Kimchi，就做好了",
				"", "", new String[] { "5", "", "林晓雨", "" }),
			new JadeVoiceInfo("k_scene25b_63_z", "", "它们看上去好好吃啊, they look so tasty.",
				"", "", new String[] { "5", "", "lily", "" }),
			new JadeVoiceInfo("k_scene25b_64_kimchikim", "", "Here, 这一瓶是送给你们的",
				"", "", new String[] { "5", "", "林晓雨", "" }),
			new JadeVoiceInfo("k_scene25b_65_z", "", "Thank you，Kim 阿姨！",
				"", "", new String[] { "5", "", "lily", "" }),
			new JadeVoiceInfo("k_scene25b_66_yangyang", "",
				"看！从泡菜的罐子里出来了一张，/kkk/kimchi，泡菜，的能量卡片。",
				"", "", new String[] { "5", "", "oliver", "" }),

			new JadeVoiceInfo("k_scene25b_69_z", "", "yay！kimchi，泡菜！",
				"", "", new String[] { "5", "", "lily", "" }),
			new JadeVoiceInfo("k_scene25b_70_kimchikim", "", "我们现在去客厅吧。",
				"", "", new String[] { "5", "", "林晓雨", "" }),

			new JadeVoiceInfo("k_scene25b_game4_wrong1_yangyang", "", "no no，要把，cabbage，放进盆子里，look closer",
				"", "responses", new String[] { "", "把白菜放进盆子里", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_game4_wrong2_yangyang", "",
				"nope，cabbage，不能放在这里，要放进盆子里，try again",
				"", "responses", new String[] { "", "", "oliver", "" }),


			new JadeVoiceInfo("k_scene25b_game6_wrong1_yangyang", "", "要把酱料倒在，cabbage上，look carefully",
				"", "responses", new String[] { "", "倒酱料", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_game6_wrong2_yangyang", "", "nope，酱料不能倒在这里，要倒进盆子里，try again",
				"", "responses", new String[] { "", "", "oliver", "" }),

			new JadeVoiceInfo("k_scene25b_game7_wrong1_yangyang", "", "no no，要把做好的，kimchi，放进罐子里，try harder",
				"", "responses", new String[] { "", "放进罐子", "oliver", "" }),
			new JadeVoiceInfo("k_scene25b_game7_wrong2_yangyang", "", "不对哦，kimchi，不能放在这里，要放进罐子里，look closer",
				"", "responses", new String[] { "", "", "oliver", "" }),

		};
	}

}
