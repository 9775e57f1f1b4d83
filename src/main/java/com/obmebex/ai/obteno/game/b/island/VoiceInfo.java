/*
 * Builds the voice-line table for the island scene. The constructor replaces the inherited data
 * field with an array of JadeVoiceInfo rows, one per recorded line, each under a unique key. Rows
 * are either narration, prompts tagged "game" or "hint", or short clips tagged "responses"; the
 * class does nothing else.
 */
package com.obmebex.ai.obteno.game.b.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class both extends JadeVoiceInfo and fills itself with JadeVoiceInfo rows, so one instance
 * carries the whole table in its data field.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each row gives, in order: key, a second string, the spoken text, an empty string, a
	 * category, and a four-element string array whose third slot is a speaker label. Rows with an
	 * empty category put "1", "2" or "3" in the array's first slot, marking three runs of
	 * narration in listed order; every tagged row leaves that slot empty.
	 */
	public VoiceInfo() {
		// Only the three rows whose text holds a blank run of underscores have a non-empty second
		// string, and each of those contains "[name]". The nine game1 response keys all end in
		// "_all" and their texts start with /bb/. The two game2 rows are told apart by the
		// suffixes wrong1 and wrong2.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("b_island_0_z", "", "我们回到小岛了。We are back！", "", "", new String[] { "1", "", "mia", "12/30/1899 00:00:00" }),

				new JadeVoiceInfo("b_island_0_fairybigb", "", "哎呀！这里的桥，bridge，怎么断了？", "", "", new String[] { "1", "", "林晓", "voice" }),
				new JadeVoiceInfo("b_island_1_yangyang", "", "嗯，这都是大魔王的军队干的坏事。", "", "", new String[] { "1", "", "leo", "voice" }),
				new JadeVoiceInfo("b_island_2_z", "", "大B精灵，我们需要借助你字母B的力量，把断掉的，bridge，修好。", "", "", new String[] { "1", "", "mia", "voice" }),
				new JadeVoiceInfo("b_island_3_fairybigb", "", "没问题，先来把字母B的能量卡片吸收掉，我的力量就足够了。", "", "", new String[] { "1", "", "林晓", "voice" }),
				new JadeVoiceInfo("b_island_4_fairybigb", "", "你们来帮我点一点，亮起来的卡片吧。", "", "game", new String[] { "", "", "林晓", "voice" }),
				new JadeVoiceInfo("b_island_4b_yangyang", "p1[name]p2", "好，____来按照卡片亮起来的顺序点一点，帮大B精灵吸收能量。let's tap the energy cards in the order they light up.",
						"", "game", new String[] { "", "", "leo", "voice" }),
				new JadeVoiceInfo("b_island_5_yangyang", "[name]p1", "_____来点一点这张亮起来的能量卡片，tap the energy card.", "", "hint", new String[] { "", "", "leo", "voice" }),

				new JadeVoiceInfo("b_island_6_fairybigb", "", "我现在已经充满了字母B的能量，我们来修好这个断掉的，/bbb/bridge.", "", "", new String[] { "2", "", "林晓", "voice" }),
				new JadeVoiceInfo("b_island_7_fairybigb", "", "你们来跟我一起按住，/bbb/bridge，开始修复吧。", "", "game", new String[] { "", "", "林晓", "voice" }),
				new JadeVoiceInfo("b_island_8_yangyang", "[name]p1", "____按住，/bbb/bridge，不要松手，帮大B精灵一起修复它。Let's repair the bridge.", "", "hint", new String[] { "", "", "leo", "voice" }),

				new JadeVoiceInfo("b_island_9_z", "", "Fantastic！断掉的，bridge，修好了！", "", "", new String[] { "3", "", "mia", "voice" }),
				new JadeVoiceInfo("b_island_10_yangyang", "", "现在小岛上的交通就很方便了！大B精灵，Thank you！", "", "", new String[] { "3", "", "leo", "voice" }),
				new JadeVoiceInfo("b_island_11_fairybigb", "", "不客气的！这是我应该做的。", "", "", new String[] { "3", "", "林晓", "voice"}),

				new JadeVoiceInfo("b_island_game1_brazil_all", "", "/bb/Brazil 巴西", "", "responses", new String[] { "", "", "合音", "voice" }),
				new JadeVoiceInfo("b_island_game1_ball_all", "", "/bb/ball 球", "", "responses", new String[] { "", "", "合音", "voice" }),
				new JadeVoiceInfo("b_island_game1_butter_beer_all", "", "/bb/butter beer 黄油啤酒", "", "responses", new String[] { "", "", "合音", "voice" }),
				new JadeVoiceInfo("b_island_game1_bear_all", "", "/bb/bear 熊", "", "responses", new String[] { "", "", "合音", "voice" }),
				new JadeVoiceInfo("b_island_game1_bee_all", "", "/bb/bee 蜜蜂", "", "responses", new String[] { "", "", "合音", "voice" }),
				new JadeVoiceInfo("b_island_game1_blue_all", "", "/bb/blue 蓝色", "", "responses", new String[] { "", "", "合音", "voice" }),
				new JadeVoiceInfo("b_island_game1_beach_all", "", "/bb/beach 沙滩", "", "responses", new String[] { "", "", "合音", "voice" }),
				new JadeVoiceInfo("b_island_game1_boat_all", "", "/bb/boat 船", "", "responses", new String[] { "", "", "合音", "voice" }),
				new JadeVoiceInfo("b_island_game1_butterfly_all", "", "/bb/butterfly 蝴蝶", "", "responses", new String[] { "", "", "合音", "voice" }),
				
				new JadeVoiceInfo("b_island_game2_wrong1_yangyang", "", "要按住断掉的，bridge，不能松手哦，try again", "", "responses", new String[] { "", "", "leo", "voice" }),
				new JadeVoiceInfo("b_island_game2_wrong2_yangyang", "", "按住桥，bridge，别松手，来把它修好吧。", "", "responses", new String[] { "", "", "leo", "voice" }),
		};
	}
}
