/*
 * Fills the voice table for the tree-planting scene, storing rows of the same seven-field shape as
 * the axe-making table in the data array inherited from JadeVoiceInfo. Passive dialogue runs are
 * numbered 1 to 5 in the first slot of each row's four-slot array. Interactive prompts use the
 * game category, and their reminders use hint, hint1 or hint2. After the dividing comments, the
 * response rows are grouped by game number. Each prompt sits next to its hints, so the scene's
 * step order reads straight down the list.
 */
package com.obmebex.ai.obteno.game.a.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no members of its own; each row is built with JadeVoiceInfo's seven-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo{

	/**
	 * The flag is true exactly where the category is non-empty. So row 24_yangyang, which has a
	 * p1[name]p2 template but an empty category, keeps false and group 5. Row 23_yangyang ends in
	 * an underscore blank yet has no template, so a blank in the text does not always come with
	 * one. The watering step alone has two reminder rows, hint1 then hint2, and the second one's
	 * text says the water is not yet enough.
	 */
	public VoiceInfo() {
		// Group 5 holds eight rows, 18_yangyang to 25_z. Rows 18 to 21 repeat the four
		// growth-stage texts that game6_right1 to game6_right4 use, in the same order: seeds,
		// seedlings, tree, apples. Speaker labels follow the key suffix as in the axe table, and
		// game2_apple_all, which has no speaker suffix, takes its own label. Each game here has
		// exactly one response row with a note in the second slot, naming that game's task.
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("a_scene22_1_applefairy", "",
						"我们刚刚为了做小木船砍倒了一棵，Apple tree，你们能帮我一起再种一棵树吗？Would you help me plant a new tree for the forest?",
						"", "", false, new String[]{"1", "", "Amelia", ""}),

				new JadeVoiceInfo("a_scene22_2_z", "", "好啊好啊，我们来种树吧。let's dig a hole first!",
						"", "", false, new String[]{"1", "", "joy", ""}),

				new JadeVoiceInfo("a_scene22_3_yangyang", "",
						"我们先拿着铁锹, shovel，在地上的圆圈里，挖一个坑。use the shovel to dig a hole.",
						"", "game", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_4_yangyang", "[name]p1",
						"_______来拖住铁锹, shovel，在圆圈里挖一个坑。Dig a hole in the ground!",
						"", "hint", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_5_z", "", "超棒！Excellent！",
						"", "", false, new String[]{"2", "", "joy", ""}),

				new JadeVoiceInfo("a_scene22_6_yangyang", "",
						"再选出，apple tree，的种子, find the apple seeds.",
						"", "game", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_7_yangyang", "[name]p1",
						"_______再选出，apple tree，的种子, let’s find the apple seeds!",
						"", "hint", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_8_z", "", "找对了，great！",
						"", "", false, new String[]{"3", "", "joy", ""}),

				new JadeVoiceInfo("a_scene22_9_yangyang", "",
						"然后用铁锹，shovel，把土填平吧。cover the seeds with soil.",
						"", "game", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_10_yangyang", "[name]p1",
						"_______来拖住铁锹，shovel，把土填平, use the shovel to bury the seeds.",
						"", "hint", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_11_yangyang", "",
						"接下来用水壶给种子浇点水, now let's water the plant!",
						"", "game", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_12_yangyang", "[name]p1",
						"_______接下来用水壶给种子浇点水, can you water the plant with the watering can?",
						"", "hint1", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_12a_yangyang", "[name]p1",
						"_______水还不太够，再用水壶给种子浇点水, water the plant with the watering can",
						"", "hint2", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_13_yangyang", "",
						"最后，我们来说出魔法咒语，让小苗快快长大吧，跟我说,  /aaa/apple tree",
						"", "game", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_14_applefairy", "",
						"真不错，小苗长成了一棵挺拔的苹果树, an apple tree。",
						"", "", false, new String[]{"4", "", "Amelia", ""}),

				new JadeVoiceInfo("a_scene22_15_yangyang", "",
						"我们把刚才，apple tree，的生长过程记录下来，带回魔法学院吧。",
						"", "", false, new String[]{"4", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_16_yangyang", "[name]p1",
						"______你能把这些，apple tree，的图片，按照生长的顺序排进卷轴里面吗？let's put the pictures in order.",
						"", "game", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_17_yangyang", "[name]p1",
						"______把图片按照，apple tree，生长的顺序，排进卷轴里面。put the pictures in order.",
						"", "hint", true, new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_18_yangyang", "", "苹果树种子，apple seeds", "",
						"", false, new String[]{"5", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_19_yangyang", "", "苹果树小苗，apple seedlings", "",
						"", false, new String[]{"5", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_20_yangyang", "", "苹果树，apple tree", "",
						"", false, new String[]{"5", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_21_yangyang", "", "苹果，apples", "",
						"", false, new String[]{"5", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_22_z", "", "都排对了，真棒！well done!",
						"", "", false, new String[]{"5", "", "joy", ""}),

				new JadeVoiceInfo("a_scene22_23_yangyang", "", "苹果的生长顺序是______",
						"", "", false, new String[]{"5", "", "adam", ""}),

				new JadeVoiceInfo("a_scene22_24_yangyang", "p1[name]p2",
						"信息都记录好了，_____ 谢谢你, thank you",
						"", "", false, new String[]{"5", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_25_z", "", "wow 原来苹果就是这样长出来的，我也学会了。",
						"", "", false, new String[]{"5", "", "joy", ""}),

				//-----------------------Game 1-----------------------------
				new JadeVoiceInfo("a_scene22_game1_wrong1_yangyang", "", "要把铁锹拖到地上的圆圈里挖坑，try again。",
						"", "responses", true, new String[]{"", "挖坑", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game1_wrong2_yangyang", "", "no no，铁锹不能在这里挖，try somewhere else",
						"", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game1_wrong3_yangyang", "", "nope，要在地上圈起来的地方挖坑。look closer",
						"", "responses", true, new String[]{"", "", "adam", ""}),

				//-----------------------Game 2-----------------------------
				new JadeVoiceInfo("a_scene22_game2_banana_yangyang", "", "no no，这是香蕉，banana，的种子，try another one",
						"", "responses", true, new String[]{"", "选种子游戏", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game2_blueberry_yangyang", "", "nope，这是蓝莓，blue berry，的种子，look closer",
						"", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game2_apple_all", "", "apple seeds",
						"", "responses", true, new String[]{"", "", "合音", ""}),

				//-----------------------Game 3-----------------------------
				new JadeVoiceInfo("a_scene22_game3_wrong1_yangyang", "", "要把铁锹拖到挖出来的土这里，try again。",
						"", "responses", true, new String[]{"", "填土", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game3_wrong2_yangyang", "", "no no，这里没有挖出来的土，try somewhere else",
						"", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game3_wrong3_yangyang", "", "nope，要用铁锹把挖出来的土放回去。Try harder",
						"", "responses", true, new String[]{"", "", "adam", ""}),

				//-----------------------Game 4-----------------------------
				new JadeVoiceInfo("a_scene22_game4_wrong1_yangyang", "", "要把水壶拿到种子上面浇水，try again。",
						"", "responses", true, new String[]{"", "浇水游戏", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game4_wrong2_yangyang", "", "no no，水不能浇在这里，try somewhere else",
						"", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game4_wrong3_yangyang", "", "这里不是种子，要用水壶给种子浇水哦。look closer",
						"", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game4_right1_z", "", "fantastic！",
						"", "responses", true, new String[]{"", "", "joy", ""}),

				//-----------------------Game 6-----------------------------
				new JadeVoiceInfo("a_scene22_game6_right1_yangyang", "", "苹果树种子，apple seeds",
						"", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game6_right2_yangyang", "", "苹果树小苗，apple seedlings",
						"", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game6_right3_yangyang", "", "苹果树，apple tree",
						"", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game6_right4_yangyang", "", "苹果，apples",
						"", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game6_wrong1_yangyang", "", "不对哦，图片不能放在这里，try somewhere else。",
						"", "responses", true, new String[]{"", "排生长顺序", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game6_wrong2_yangyang", "", "no no，图片的顺序不对了，look closer",
						"", "responses", true, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("a_scene22_game6_wrong3_yangyang", "", "nope，要按照，apple tree，的生长过程来排图片，try harder",
						"", "responses", true, new String[]{"", "", "adam", ""}),

		};
	}
}
