/*
 * Fills the inherited data array with the voice script of a game about watering flowers, sponging
 * an F-shaped and then an f-shaped machine clean along a dashed line, and gathering the letter F
 * into a basket. Each entry holds a clip key, an optional [name]p1 key, the spoken text, a kind of
 * game, hint, response or empty, and a five-item string array.
 */
package com.obmebex.ai.obteno.game.review.game162;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends its own entry type, so one instance serves as the table and each element of data is a
 * single line.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Runs once per instance and sets data to a newly built array.
	 */
	public VoiceInfo() {
		// Entries follow script order. The first array item is 1 to 4 on plain lines and empty on
		// game, hint and response lines. The third item is a voice tag and the last is F. Every
		// text that starts with underscores has the [name]p1 key. The last two entries use
		// angle-bracketed keys and put a note in the second item.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("f_game162_1_z", "", "阳阳，我在这里种了好多，flowers，的种子，我们来给它们浇点水吧。", "", "", new String[] { "1", "", "joy", "", "F" }), 
				new JadeVoiceInfo("f_game162_2_yangyang", "", "好呀，我去拿浇水的机器。", "", "", new String[] { "1", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_3_yangyang", "", "哎呀，这个大F形状的机器上落了好多灰，我们先把它擦干净吧。", "", "", new String[] { "1", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_4_yangyang", "[name]p1", "_____来用海绵，沿着虚线，把大F形状的机器擦干净。Can you clean the machine?", "", "game", new String[] { "", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_5_yangyang", "[name]p1", "_____沿着虚线用海绵把大F形状的机器擦干净。let's clean the machine with a sponge.", "", "hint", new String[] { "", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_6_yangyang", "", "great！机器擦干净了。可以开始浇水了。", "", "", new String[] { "2", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_7_z", "", "look！Flowers，长出来了。", "", "", new String[] { "2", "", "joy", "", "F" }), 
				new JadeVoiceInfo("f_game162_8_yangyang", "", "嗯，我们再给它们浇点水，flowers，会长得更好哦。", "", "", new String[] { "2", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_9_yangyang", "", "我们再来用海绵，沿着虚线，把这台小f形状的机器也擦干净。Now let's clean this one.", "", "game", new String[] { "", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_10_yangyang", "[name]p1", "_____沿着虚线用海绵把小f形状的机器也擦干净。clean the machine with a sponge.", "", "hint", new String[] { "", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_11_z", "", "it's all clean! 开始浇水！", "", "", new String[] { "3", "", "joy", "", "F" }),
				new JadeVoiceInfo("f_game162_12_z", "", "yay！Flowers 都长大了！", "", "", new String[] { "3", "", "joy", "", "F" }), 
				new JadeVoiceInfo("f_game162_13_yangyang", "", "look！这些，flowers，结出了好多字母。", "", "", new String[] { "3", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_14_yangyang", "[name]p1", "____我们来把所有的字母F，收进篮子里吧。Can you put all the letter f into the basket?", "", "game", new String[] { "", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_15_yangyang", "[name]p1", "____把所有的字母f，放进篮子里。Put all the letter f into the basket.", "", "hint", new String[] { "", "", "adam", "", "F" }), 
				new JadeVoiceInfo("f_game162_16_z", "", "fantastic！所有的字母F都收集好了！", "", "", new String[] { "4", "", "joy", "", "F" }), 
				new JadeVoiceInfo("f_game162_game1_wrong1_yangyang", "", "no no，这不是字母f，look closer", "", "response", new String[] { "", "", "adam", "",  "F" }), 
				new JadeVoiceInfo("f_game162_game1_wrong2_yangyang", "", "nope，要找的是字母f，try harder", "", "response", new String[] { "", "", "adam", "",  "F" }), 
				new JadeVoiceInfo("f_game162_game1_wrong3_yangyang", "", "not right，要把字母f放进篮子里，look carefully", "", "response", new String[] { "", "", "adam", "",  "F" }),
				new JadeVoiceInfo("f_game162_game1_last_yangyang", "", "还有最后一个，加油！", "", "response", new String[] { "", "剩最后一个", "adam", "",  "F" }), 
				new JadeVoiceInfo("<f>", "", "f", "", "response", new String[] { "", "写好了字报", "合音", "", "F" }), 
				new JadeVoiceInfo("<funny_fff>", "", "/fff/", "", "response", new String[] { "", "写字的过程放", "合音", "",  "F" }), 
		};
	}
}
