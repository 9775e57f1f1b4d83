/*
 * Fills the inherited data array with thirty voice-line records for a letter-F game in which the
 * child finds fake letters, frogs and foxes. The records run in script order: two lead-in lines,
 * an introduction, and four rounds that each have an opening prompt, a hint and a closing line.
 * Ten right-answer and five wrong-answer responses follow. The fifth constructor argument puts
 * each record in the "game", "hint", "story" or "response" group, and the three lead-in entries
 * leave it empty. Response ids are wrapped in angle brackets and prefixed right_ or wrong_, while
 * round ids use the game165 prefix with a running number.
 */
package com.obmebex.ai.obteno.game.review.game165;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each record passes an id, a second string that is either empty or holds tokens such as
 * "[name]p1", the spoken text, an empty fourth field, the group, and a five-element string array.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each construction builds a new array, so every instance holds its own thirty records.
	 */
	public VoiceInfo() {
		// In each trailing array the first element is "0" for the two lead-ins, "1" for the
		// introduction and empty elsewhere. The third element is "adam", "joy" or "合音", and the
		// last is "F" in every entry. Every hint entry uses "[name]p1" as its second string, and
		// each hint text starts with a run of underscores.
		data = new JadeVoiceInfo[] {
				/**************************开始**********************************/
				//game165_0a前面是blend,后面是字母及音
				new JadeVoiceInfo("f_game165_0a_all", "", "f, fake, 假的。/fff/ fake", "", "", new String[]{"0", "", "合音", "", "F"}),
				//game165_0b前面是blend,后面是单词及词义
				new JadeVoiceInfo("f_game165_0b_yangyang", "", "fake 的第一个字母是 f", "", "", new String[]{"0", "", "adam", "", "F"}),
				/**************************介绍*********************************/
				new JadeVoiceInfo("f_game165_3_yangyang", "", "我们来玩一个找出，fake，的东西的小游戏，锻炼一下眼力吧。", "", "", new String[]{"1", "", "adam", "", "F"}),
				/**************************第1轮**********************************/
				new JadeVoiceInfo("f_game165_5_yangyang", "p1[name]p2", "在这些大F字母里面，有3个，fake，的大F字母。_____ 我们一起来找到这些，fake，的字母。Can you find three fake letter f?", "", "game", new String[]{"", "", "adam", "", "F"}),
				// 第1轮提示
				new JadeVoiceInfo("f_game165_6_yangyang", "[name]p1", "_____ 在大F字母里，找到3个，fake，的大F字母。Find three fake letter f.", "", "hint", new String[]{"", "", "adam", "", "F"}),
				// 第1轮结束
				new JadeVoiceInfo("f_game165_7_z", "", "yay, we found all the fake f!", "", "story", new String[]{"", "", "joy", "", "F"}),

				/**************************第2轮**********************************/
				new JadeVoiceInfo("f_game165_8_yangyang", "", "我们再来一次，这次在小f字母里，找到，fake的，小f字母. Find three fake letter f again.", "", "game", new String[]{"", "", "adam", "", "F"}),
				// 第2轮提示
				new JadeVoiceInfo("f_game165_9_yangyang", "[name]p1", "_____在这些小f字母里，找到，fake，的小f字母。Find three fake letter f.", "", "hint", new String[]{"", "", "adam", "", "F"}),
				// 第2轮结束
				new JadeVoiceInfo("f_game165_10_z", "", "bingo，这3个，fake，的小f字母，也被你找到了。", "", "story", new String[]{"", "", "joy", "", "F"}),

				/**************************第3轮**********************************/
				new JadeVoiceInfo("f_game165_11_yangyang", "", "我们接下来，在这些，frogs，里面，找到，fake，的frog. This time we need to find the fake frog.", "", "game", new String[]{"", "", "adam", "", "F"}),
				// 第3轮提示
				new JadeVoiceInfo("f_game165_12_yangyang", "[name]p1", "____来找到，fake，的frog. Find the fake frog.", "", "hint", new String[]{"", "", "adam", "", "F"}),
				// 第3轮结束
				new JadeVoiceInfo("f_game165_13_z", "", "yay！你找到了，duck，rabbit，和，bee，假扮的，fake，的frog！", "", "story", new String[]{"", "", "joy", "", "F"}),

				/**************************第4轮**********************************/
				new JadeVoiceInfo("f_game165_14_yangyang", "", "最后，我们在这些，foxes，里面，找到，fake，的fox. Last round, let's find the fake fox.", "", "game", new String[]{"", "", "adam", "", "F"}),
				// 第4提示
				new JadeVoiceInfo("f_game165_15_yangyang", "[name]p1", "_____来找到，fake，的fox. Find the fake fox.", "", "hint", new String[]{"", "", "adam", "", "F"}),
				// 第4轮结束
				new JadeVoiceInfo("f_game165_16_z", "", "fantastic！你的眼力超棒哦。你找到了3只，fake，的fox，他们是，mouse，tiger，和，lion，假扮的。", "", "story", new String[]{"", "", "joy", "", "F"}),


				// 正确答案响应-起始点
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<right_right>", "", "right", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "", "F"}),

				// 正确答案响应-结束点

				// 错误答案响应-起始点
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "F"}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "F"}),
				// 错误答案响应-结束点
		};
	}
}
