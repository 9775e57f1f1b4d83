/*
 * Lists the U island voice lines as JadeVoiceInfo rows. Each row holds a key, an optional second
 * field, the spoken text mixing Chinese and English, an empty fourth field, a tag, and a
 * four-string array. Keys run from u_island_1 to u_island_12 for the story, then come seven game1
 * word responses and two game2 wrong-answer responses. UIslandWorld plays rows 6, 7, 9 and 10 by
 * key, so renaming those keys here means changing the calls there too.
 */
package com.obmebex.ai.obteno.game.u.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Tags used are game on rows 6 and 9, and hint on rows 7 and 10, which are also the only rows
	 * with [name]p1 in the second field. All nine game1 and game2 rows are tagged response, and
	 * the rest have an empty tag.
	 */
	public VoiceInfo() {
		// The speaker label sits in the third slot of each row's array, and the other three slots
		// are empty in every row.
		data = new JadeVoiceInfo[] {
				// voice info
				new JadeVoiceInfo("u_island_1_z", "", "大U精灵，小岛上的地下车站，underground station，已经被大魔王军团给破坏了。", "", "", new String[] {
					"", "", "lily", "" }),
				new JadeVoiceInfo("u_island_2_bigu", "", "这可不行，村民们出门会很不方便。", "", "", new String[] {
					"", "", "Clara", "" }),
				new JadeVoiceInfo("u_island_3_yangyang", "", "嗯，你能帮忙把，/uuu/underground station 修好吗？", "", "", new String[] {
					"", "", "ben", "" }),
				new JadeVoiceInfo("u_island_4_bigu", "", "no problem！我可以借助字母U的力量，用修复的魔法，把，underground station，修好。", "", "", new String[] {
					"", "", "Clara", "" }),
				new JadeVoiceInfo("u_island_5_z", "", "这是我们在 underground city 收集到的能量卡片。", "", "", new String[] {
					"", "", "lily", "" }),
				new JadeVoiceInfo("u_island_6_bigu", "", "awesome！你们来帮我按一按亮起来的能量卡片，吸收能量。Tap the energy cards for me.", "", "game", new String[] {
					"", "", "Clara", "" }),
				new JadeVoiceInfo("u_island_7_yangyang", "[name]p1", "_____ 来帮大U精灵按一按亮起来的能量卡片。let's tap the energy cards.", "", "hint", new String[] {
					"", "", "ben", "" }),
				new JadeVoiceInfo("u_island_8_bigu", "", "能量足够了，let’s get to work！现在就开始修理地下车站，/uuu/underground station.", "", "", new String[] {
					"", "", "Clara", "" }),
				new JadeVoiceInfo("u_island_9_bigu", "", "来按住，underground station，不要松手，一起把它修好吧。Let's work together to fix the underground station.", "", "game", new String[] {
					"", "", "Clara", "" }),
				new JadeVoiceInfo("u_island_10_yangyang", "[name]p1", "____ 按住 /uuu/underground station不要松手，把它修好。fix the underground station now.", "", "hint", new String[] {
					"", "", "ben", "" }),
				new JadeVoiceInfo("u_island_11_z", "", "super！underground station，修好了，我们一起坐车去玩吧！", "", "", new String[] {
					"", "", "lily", "" }),
				new JadeVoiceInfo("u_island_12_all", "", "yay！let’s go！", "", "", new String[] {
					"", "", "ben&lily", "" }),
				new JadeVoiceInfo("u_island_game1_uncle_all", "", "/uu/uncle 叔叔", "", "response", new String[] {
					"", "", "合音", "" }),
				new JadeVoiceInfo("u_island_game1_upside_down_all", "", "/uu/upside down 倒过来的", "", "response", new String[] {
					"", "", "合音", "" }),
				new JadeVoiceInfo("u_island_game1_underground_all", "", "/uu/underground 地下", "", "response", new String[] {
					"", "", "合音", "" }),
				new JadeVoiceInfo("u_island_game1_umbrella_all", "", "/uu/umbrella 雨伞", "", "response", new String[] {
					"", "", "合音", "" }),
				new JadeVoiceInfo("u_island_game1_upset_all", "", "/uu/upset 难过", "", "response", new String[] {
					"", "", "合音", "" }),
				new JadeVoiceInfo("u_island_game1_unstoppable_all", "", "/uu/unstoppable 不会停的", "", "response", new String[] {
					"", "", "合音", "" }),
				new JadeVoiceInfo("u_island_game1_ugly_all", "", "/uu/ugly 难看", "", "response", new String[] {
					"", "", "合音", "" }),
				new JadeVoiceInfo("u_island_game2_wrong1_yangyang", "", "要按住，underground station，不能松手哦，try again.", "", "response", new String[] {
					"", "", "ben", "" }),
				new JadeVoiceInfo("u_island_game2_wrong2_yangyang", "", "按住，underground station，别松手，一起加油把它修好吧！", "", "response", new String[] {
					"", "", "ben", "" }) };
	}
}
