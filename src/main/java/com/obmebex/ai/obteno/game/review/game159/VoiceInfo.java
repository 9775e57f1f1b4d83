/*
 * Fills the inherited data field with the voice lines for game159, a flag-of-France activity with
 * a colouring step and a photo-finding step. Each entry pairs a key with a name template, the
 * spoken text, a category of empty, game, hint, story or response, and a five-string array. Keys
 * in angle brackets, such as <red_en>, hold single spoken words. Keys ending in wrong1 to wrong5
 * for game1, and wrong1 to wrong3 for game2, hold the replies to wrong picks.
 */
package com.obmebex.ai.obteno.game.review.game159;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo and keeps its own entries, which are plain JadeVoiceInfo objects, in
 * the inherited data array.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Builds a fresh array on each construction, so separate instances do not share one table.
	 */
	public VoiceInfo() {
		// The second field is set only where the text holds a run of underscores, and it marks
		// where [name] falls. For example, f_game159_5 has "[name]p1" and its text starts with the
		// underscores, while f_game159_4 has "p1[name]p2" and its underscores come after an
		// opening phrase. In the string array, the first item is 0, 1, 2 or empty and the third is
		// one of three labels. The <red_en> row adds a note that the English word is said before
		// the Chinese one.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("f_game159_0a_all", "", "F, France, 法国。/FFF/ France", "", "", new String[] { "0", "", "合音", "", "F" }),
				new JadeVoiceInfo("f_game159_0b_yangyang", "", "France 的第一个字母是 F", "", "", new String[] { "0", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_2_yangyang", "", "我们来画一面法国，France 的国旗吧 Let's draw the flag of France.", "", "", new String[] { "1", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_4_yangyang", "p1[name]p2", "我已经画好了轮廓，_____来根据，France，国旗的照片，选出合适的颜料，给它涂上颜色吧。can you help to color the flag?", "", "game", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_5_yangyang", "[name]p1", "____按照照片，给，France，的国旗涂颜色。let's color the flag.", "", "hint", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_6_z", "", "yay！France，的国旗画好了！", "", "", new String[] { "2", "", "joy", "", "F" }),
				new JadeVoiceInfo("f_game159_7_yangyang", "", "嗯，白色代表法国皇室，蓝色和红色代表巴黎。这面三色国旗，最早出现在300多年前的法国大革命时期，象征着国王和人民的联盟，至今仍是法国统一的象征。", "", "", new String[] { "2", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_8_yangyang", "", "这里有些旅行时拍的照片，可以像这样左右移动，把照片里带，France，国旗的，都找出来。", "", "", new String[] { "2", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_9_yangyang", "[name]p1", "____ 快来找一找吧。let's find the flag of France.", "", "game", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_10_yangyang", "[name]p1", "____来找出带，France，的国旗的照片。find the flag of France.", "", "hint", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_11_z", "", "yay！We found them all! 5张有，France，国旗的照片都找到啦！", "", "story", new String[] { "", "", "joy", "", "F" }),
				new JadeVoiceInfo("<red_en>", "", "red", "", "response", new String[] { "", "涂对以后，先报英文再报中文", "合音", "", "F" }),
				new JadeVoiceInfo("<red_zh>", "", "红色", "", "response", new String[] { "", "", "合音", "", "F" }),
				new JadeVoiceInfo("<white_en>", "", "white", "", "response", new String[] { "", "", "合音", "", "F" }),
				new JadeVoiceInfo("<white_zh>", "", "白色", "", "response", new String[] { "", "", "合音", "", "F" }),
				new JadeVoiceInfo("<blue_en>", "", "blue", "", "response", new String[] { "", "", "合音", "", "F" }),
				new JadeVoiceInfo("<blue_zh>", "", "蓝色", "", "response", new String[] { "", "", "合音", "", "F" }),
				new JadeVoiceInfo("f_game159_game1_wrong1_yangyang", "", "no no，这是 purple 紫色，try another color", "", "response", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_game1_wrong2_yangyang", "", "nope，这是green 绿色，France，国旗上没有这个颜色。", "", "response", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_game1_wrong3_yangyang", "", "blue，蓝色，不能涂在这里，look carefully", "", "response", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_game1_wrong4_yangyang", "", "red，红色，要涂在最右边哦，try again", "", "response", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_game1_wrong5_yangyang", "", "white，白色，要涂在中间的那块哦", "", "response", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_game2_wrong1_yangyang", "", "不对哦，这里没有，France，的国旗", "", "response", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_game2_wrong2_yangyang", "", "no no，照片里没有，France，的国旗，look again", "", "response", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("f_game159_game2_wrong3_yangyang", "", "nope，这张照片不对，要找到有，France，的国旗的照片。", "", "response", new String[] { "", "", "adam", "", "F" }),
				new JadeVoiceInfo("<france_en>", "", "France", "", "response", new String[] { "", "", "合音", "", "F" }),
		};
	}

}
