package com.obmebex.ai.obteno.game.d.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo only to fill the inherited data array.
 */
public class VoiceInfo extends JadeVoiceInfo {

	{
		// The array's first slot holds 1 on the opening lines, 2 on the fairy's line after the
		// card stage and 3 on the closing lines; it is empty on game, hint and response entries.
		// Keys d_island_4 to 6 feed FirstStage in DIslandWorld, and 8 and 9 feed RestoreStage.
		// Each game1 response speaks one D word after a /dd/ marker with its Chinese gloss. The
		// game2 wrong1 and wrong2 lines tell the player to keep holding the desert.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("d_island_0_yangyang", "", "这片是小岛上的沙漠，desert。", "", "",
						new String[] { "1", "", "leo", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_1_fairybigd", "", "咦？我记得这片，desert，以前好像不是这样的。", "", "",
						new String[] { "1", "", "林晓雨", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_2_z", "", "嗯，这里以前很漂亮的，但是现在被大魔王那群坏蛋，弄得一团乱。", "", "",
						new String[] { "1", "", "mia", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_3_fairybigd", "",
						"no worries， 让我来用字母D的力量，把，/ddd/desert，恢复原样。但是需要你们把在，Denmark，收集到的能量卡片，借给我用一下，让我补充能量。", "", "",
						new String[] { "1", "", "林晓雨", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_3a_all", "", "好！", "", "",
						new String[] { "1", "", "leo&mia", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_4_fairybigd", "", "你们来帮我按顺序，点一点亮起来的能量卡片吧。", "", "game",
						new String[] { "", "", "林晓雨", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_5_yangyang", "p1[name]p2",
						"好，____来按照卡片亮起来的顺序，点一点，帮大D精灵吸收卡片的能量。let's tap the energy cards in the order they light up.", "", "game",
						new String[] { "", "", "leo", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_6_yangyang", "[name]p1", "_____来点一点这张，亮起来的能量卡片，tap the energy card.", "",
						"hint", new String[] { "", "", "leo", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_7_fairybigd", "", "我现在已经充满了字母D，的力量。I am ready！", "", "",
						new String[] { "2", "", "林晓雨", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_8_fairybigd", "", "来试试按住，/ddd/desert，跟我一起来释放复原的魔法力量吧。", "", "game",
						new String[] { "", "", "林晓雨", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_9_yangyang", "[name]p1",
						"____按住，/ddd/desert，不要松手，帮大D精灵把它恢复原样。Let's restore the desert.", "", "hint",
						new String[] { "", "", "leo", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_10_z", "", "fantastic！dessert，真的恢复了，跟以前一模一样！", "", "",
						new String[] { "3", "", "mia", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_11_yangyang", "", "Thank you so much！", "", "",
						new String[] { "3", "", "leo", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_12_fairybigd", "", "一点小事，别客气啦。You are welcome！", "", "",
						new String[] { "3", "", "林晓雨", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_game1_denmark_all", "", "/dd/Denmark 丹麦", "", "responses",
						new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_game1_door_all", "", "/dd/door 门", "", "responses",
						new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_game1_dark_all", "", "/dd/dark 黑暗", "", "responses",
						new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_game1_diamond_all", "", "/dd/diamond 钻石", "", "responses",
						new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_game1_duck_all", "", "/dd/duck 鸭子", "", "responses",
						new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_game1_dog_all", "", "/dd/dog 狗", "", "responses",
						new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_game1_disguise_all", "", "/dd/disguise 伪装", "", "responses",
						new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_game2_wrong1_yangyang", "", "要按住，desert，不能松手哦，try again",
						"", "responses", new String[] { "", "", "leo", "12/30/1899 12:00:00AM" }),
				new JadeVoiceInfo("d_island_game2_wrong2_yangyang", "", "按住沙漠，desert，别松手，来把它修好吧。",
						"", "responses", new String[] { "", "", "leo", "12/30/1899 12:00:00AM" }) };
	}
}
