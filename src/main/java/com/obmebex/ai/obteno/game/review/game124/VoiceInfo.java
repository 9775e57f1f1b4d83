/*
 * Registers the voice lines for the game: the constructor fills the inherited data array with
 * JadeVoiceInfo entries, each holding a key, an optional tag, the spoken text in Chinese and
 * English, an optional category and a five-element metadata array whose third slot names the
 * speaker and whose last slot is always B.
 */
package com.obmebex.ai.obteno.game.review.game124;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Keys share the b_game124 prefix except <blue_en>, which is written in angle brackets.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// Entries marked 0 in the first metadata slot introduce the letter b and the word blue;
		// those marked 1 form the opening dialogue, where the second slot tags one line as an
		// animated demonstration. Only the hint line sets the second field, to [name]p1. The
		// response lines voice each blue item, from the digits zero to nine and letters A to C to
		// a bag, balloon, berry, bowl and pen, then a plain blue; its note marks partly blue
		// items, while the first item's note marks fully blue ones. Four short exclamations for
		// wrong taps close the list.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("b_game124_0a_all", "", "b, blue, 蓝色。/bbb/ blue", "", "", new String[]{"0", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_0b_yangyang", "", "blue 的第一个字母是 b", "", "", new String[]{"0", "", "rowan", "", "B"}),
			new JadeVoiceInfo("b_game124_1_yangyang", "", "小z，我们一起来玩个跨栏赛跑的游戏吧。Let's race.", "", "", new String[]{"1", "", "rowan", "", "B"}),
			new JadeVoiceInfo("b_game124_1a_z", "", "好呀！", "", "", new String[]{"1", "", "mira", "", "B"}),
			new JadeVoiceInfo("b_game124_2_yangyang", "", "像这样，点一点带蓝色，blue，的东西，就能帮我跳过栏杆了。", "", "", new String[]{"1", "动画演示", "rowan", "", "B"}),
			new JadeVoiceInfo("b_game124_3_yangyang", "", "快来试试吧。come play with me.", "", "", new String[]{"1", "", "rowan", "", "B"}),
			new JadeVoiceInfo("b_game124_4_yangyang", "[name]p1", "____点一点带蓝色，blue，的东西，帮我跳过栏杆。tap on the blue things.", "", "hint", new String[]{"", "", "rowan", "", "B"}),
			new JadeVoiceInfo("b_game124_5_yangyang", "", "game over！", "", "story", new String[]{"", "", "rowan", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_0_all", "", "blue zero", "", "response", new String[]{"", "全蓝的", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_1_all", "", "blue one", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_2_all", "", "blue two", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_3_all", "", "blue three", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_4_all", "", "blue four", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_5_all", "", "blue five", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_6_all", "", "blue six", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_7_all", "", "blue seven", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_8_all", "", "blue eight", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_9_all", "", "blue nine", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_a_all", "", "blue A", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_b_all", "", "blue B", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_bag_all", "", "blue bag", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_balloon_all", "", "blue balloon", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_berry_all", "", "blue berry", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_bowl_all", "", "blue bowl", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_c_all", "", "blue C", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_pen_all", "", "blue pen", "", "response", new String[]{"", "", "合音", "", "B"}),
			new JadeVoiceInfo("<blue_en>", "", "blue", "", "response", new String[]{"", "带点蓝的", "合音", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_wrong1_yangyang", "", "哎呀", "", "response", new String[]{"", "", "rowan", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_wrong2_yangyang", "", "oops！", "", "response", new String[]{"", "", "rowan", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_wrong3_yangyang", "", "哦！", "", "response", new String[]{"", "", "rowan", "", "B"}),
			new JadeVoiceInfo("b_game124_game1_wrong4_yangyang", "", "好痛！", "", "response", new String[]{"", "", "rowan", "", "B"}),
		};
	}

}
