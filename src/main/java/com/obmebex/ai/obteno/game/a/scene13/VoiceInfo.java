/*
 * Registers the scene's voice lines by filling the inherited data array with JadeVoiceInfo rows,
 * each pairing a key with spoken text mixing Chinese and English. Keys a_scene13_0 to a_scene13_20
 * form the numbered dialogue. After them come three game2 wrong-answer lines, a <ant_en> row whose
 * key alone uses angle brackets and whose text is the single word ant, and three game3
 * wrong-answer lines. The fifth argument tags a row as game, hint or responses or leaves it empty,
 * and the boolean is true on exactly the tagged rows.
 */
package com.obmebex.ai.obteno.game.a.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no members beyond the inherited data array, which the constructor fills.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// Each game row is followed by a hint row with the next number (6 and 7, 9 and 10, 13 and
		// 14, 15 and 16). Where the second argument is p1[name]p2, the text holds a run of
		// underscores after leading words. Where it is [name]p1, the text starts with that run, so
		// the pattern mirrors where the blank sits; a_scene13_15_yangyang has neither. In the
		// trailing array, the first slot is a stage number from 1 to 4 on untagged rows and empty
		// on tagged ones. The second slot is an occasional note, and the third is a speaker label,
		// which a_scene13_17_all forms by joining two with an ampersand. The comma after the last
		// row is legal in a Java array initializer.
		this.data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("a_scene13_0_z", "", "Yes，找到了，We found it.", "", "", false, new String[] { "1", "", "ivy", "" }),
				new JadeVoiceInfo("a_scene13_1_yangyang", "", "Ant 长老, 您好，我们想请您帮个忙, Can you help us please?", "",
						"", false, new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("a_scene13_2_ant", "", "Sure! 我很愿意帮忙, 但是挂在我门口的牌子摔坏了，我得先把它修好。", "", "", false, new String[] { "1", "",
						"max", "" }),
				new JadeVoiceInfo("a_scene13_3_z", "", "Ant长老，让我们一起来帮忙吧。We can help!", "", "", false, new String[] { "1", "", "ivy", "" }),
				new JadeVoiceInfo("a_scene13_4_ant", "", "好啊！", "", "", false, new String[] { "1", "", "max", "" }),
				new JadeVoiceInfo("a_scene13_5_ant", "",
						"我按照门牌的大小裁了一块木板，你们能帮忙在上面涂满胶水吗？", "", "", false, new String[] { "1", "", "max", "" }),
				new JadeVoiceInfo("a_scene13_6_yangyang", "p1[name]p2",
						"嗯，____把胶水涂满整个木板。Let’s cover the board with glue!", "", "game", true, new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("a_scene13_7_yangyang", "[name]p1", "_____把胶水涂在木板上。Cover the board with glue.", "",
						"hint", true, new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("a_scene13_8_ant", "", "好了，接下来按照我在木板上标出来的形状，把摔坏的门牌碎片粘上去。", "", "", false, new String[] { "2", "",
						"max", "" }),
				new JadeVoiceInfo("a_scene13_9_yangyang", "[name]p1",
						"______, 现在来把摔坏的门牌碎片，按照形状粘上去。Now let’s put the broken pieces together.", "", "game", true, new String[] { "", "",
						"leo", "" }),
				new JadeVoiceInfo("a_scene13_10_yangyang", "[name]p1", "______, 把门牌碎片放在木板上。Put the broken pieces together!",
						"", "hint", true, new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("a_scene13_11_yangyang", "", "门牌粘好了，你做得真棒！Good job!", "", "", false, new String[] { "3", "", "leo", "" }),
				new JadeVoiceInfo("a_scene13_12_ant", "", "接下来你们帮我把它挂起来吧。", "", "", false, new String[] { "3", "", "max", "" }),
				new JadeVoiceInfo("a_scene13_13_yangyang", "p1[name]p2",
						"好，____我们先用电钻, drill，在门牌上打叉的地方钻一个洞吧。Let’s drill a hole!", "", "game", true, new String[] { "", "", "leo",
						"" }),
				new JadeVoiceInfo("a_scene13_14_yangyang", "[name]p1", "______来钻一个洞吧，Drill a hole！", "", "hint", true, new String[] { "", "",
						"leo", "" }),
				new JadeVoiceInfo("a_scene13_15_yangyang", "", "再来给门牌的另一边也钻一个洞吧。Now let’s drill another hole!", "", "game", true,
						new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("a_scene13_16_yangyang", "[name]p1", "______再来钻一个洞吧, Drill another hole！", "", "hint", true,
						new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("a_scene13_17_all", "", "Good job! 你真棒！", "", "", false, new String[] { "4", "", "leo&ivy", "" }),
				new JadeVoiceInfo("a_scene13_18_z", "", "Ant长老，我们把门牌修好了。 We fixed it!", "", "", false, new String[] { "4", "", "ivy", "" }),
				new JadeVoiceInfo("a_scene13_19_ant", "", "小魔法师们，谢谢你们。请到屋里来把你们的问题告诉我吧。", "", "", false, new String[] { "4", "",
						"max", "" }),
				new JadeVoiceInfo("a_scene13_20_yangyang", "", "ok！", "", "", false, new String[] { "4", "", "leo", "" }),

				new JadeVoiceInfo("a_scene13_game2_wrong1_z", "", "no no，这块碎片不能放在这里，look carefully", "",
						"responses", true, new String[] { "", "放错地方", "ivy", "" }),
				new JadeVoiceInfo("a_scene13_game2_wrong2_z", "", "nope，碎片放不进去，try somewhere else", "", "responses",
						true, new String[] { "", "", "ivy", "" }),
				new JadeVoiceInfo("a_scene13_game2_wrong3_z", "", "不对哦，要按照形状来放碎片，try again", "", "responses", true, new String[] { "",
						"", "ivy", "" }),
				new JadeVoiceInfo("<ant_en>", "", "ant", "", "responses", true, new String[] { "", "门牌碎片都粘好以后", "合音", "" }),

				new JadeVoiceInfo("a_scene13_game3_wrong1_yangyang", "", "要把电钻对准打叉的地方哦，try again", "", "responses",
						true, new String[] { "", "钻孔游戏", "leo", "" }),
				new JadeVoiceInfo("a_scene13_game3_wrong2_yangyang", "", "no no，不能在这里钻洞，要在打叉的地方。Look closer", "", "responses",
						true, new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("a_scene13_game3_wrong3_yangyang", "", "nope，要对准打叉的地方钻洞，再试试。", "", "responses", true, new String[] { "",
						"", "leo", "" }),

		};
	}

}
