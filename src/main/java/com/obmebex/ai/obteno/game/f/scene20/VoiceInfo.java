/*
 * Fills the inherited data array with the scene's voice-line table, one JadeVoiceInfo per line,
 * and adds no other behavior. Each entry carries a key, an optional template such as "p1[name]p2"
 * or "[name]p1", bilingual Chinese and English text, a category and a four-string array.
 */
package com.obmebex.ai.obteno.game.f.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The array literal is built anew on each construction, so every instance gets its own table.
	 */
	public VoiceInfo() {
		// Entries whose template holds [name] put a run of underscores in the text where the name
		// goes, and the others leave the template empty. The category is "game", "hint",
		// "responses", "response" or empty. Lines with an empty category carry "1" to "4" in the
		// array's first string, while the rest leave it empty. The third string labels the
		// speaker. Three entries use angle-bracketed keys such as "<five_en>" for short
		// single-word or sound lines, and the second string is empty except for a note on "<f>"
		// and "<funny_fff>".
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("f_scene20_1_z", "", "这间房间的墙上有好多不同的图案呀！", "", "", new String[] { "1", "", "nina", "" }),
				new JadeVoiceInfo("f_scene20_2_frog", "", "嗯，我们要在上面找到3个代表5，five，的图案。We need to find three pictures that represent five.", "", "game", new String[] { "", "", "Clara", "" }),
				new JadeVoiceInfo("f_scene20_2a_yangyang", "p1[name]p2", "好的____我们来试试吧, let's try it!", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("f_scene20_3_yangyang", "[name]p1", "_____在墙上找到3个代表5，five，的图案, find three pictures that represent five!", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("f_scene20_4_frog", "", "Perfect！", "", "", new String[] { "2", "", "Clara", "" }),
				new JadeVoiceInfo("f_scene20_4b_z", "", "look！墙上的图案变化了！", "", "", new String[] { "2", "", "nina", "" }),
				new JadeVoiceInfo("f_scene20_5_z", "", "咦？怎么后面还是一堵墙？Another wall?!", "", "", new String[] { "2", "", "nina", "" }),
				new JadeVoiceInfo("f_scene20_7_frog", "", "你们看！墙上有两个圆形的凹槽，我们需要先把下面这两颗宝石，放进去。", "", "game", new String[] { "", "", "Clara", "" }),
				new JadeVoiceInfo("f_scene20_8_yangyang", "p1[name]p2", "嗯，好的，_______我们来把宝石放进圆形的凹槽里。Let's put the gems into the sockets on the wall.", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("f_scene20_9_yangyang", "[name]p1", "_____来把宝石放进圆形的凹槽里。put the gems into the sockets on the wall.", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("f_scene20_10_frog", "", "good job！接下来要沿着凹槽的轨道，拖动宝石，按顺序写出大F和小f字母，就能启动背后的滑轮，打开机关了, now we need to drag the gems to turn the gears at the back!", "", "game", new String[] { "", "", "Clara", "" }),
				new JadeVoiceInfo("f_scene20_11_yangyang", "p1[name]p2", "好的，我们知道了 ______来沿着轨道拖动宝石，先写一个大F字母。Can you drag the gem along the track to write an uppercase letter F?", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("f_scene20_11a_yangyang", "[name]p1", "______沿着轨道拖动宝石，写一个字母大F。drag the gem along the track and write an uppercase F.", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("f_scene20_11b_yangyang", "", "再用宝石，写一个小f字母。Can you drag the gem to write a lowercase letter f?", "", "game", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("f_scene20_11c_yangyang", "[name]p1", "______沿着轨道拖动宝石，写一个字母小f。drag the gem along the track and write a lowercase f.", "", "hint", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("f_scene20_12_frog", "", "nicely done! 机关打开了！", "", "", new String[] { "3", "", "Clara", "" }),
				new JadeVoiceInfo("f_scene20_13_z", "", "wow 墙打开了！", "", "", new String[] { "3", "", "nina", "" }),
				new JadeVoiceInfo("f_scene20_14_yangyang", "", "let's go！", "", "", new String[] { "4", "", "leo", "" }),
				new JadeVoiceInfo("<five_en>", "", "five", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("f_scene20_game1_wrong1_yangyang", "", "不对哦，这不是代表，five，的图片，look closer", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("f_scene20_game1_wrong2_yangyang", "", "no no，要找到代表，five，的图片，try harder", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("f_scene20_game1_wrong3_yangyang", "", "nope，这张图片不对，要找到代表，five，的图片，look again", "", "responses", new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("<f>", "", "f", "", "response", new String[] { "", "写好以后", "合音", "" }),
				new JadeVoiceInfo("<funny_fff>", "", "/fff/", "", "response", new String[] { "", "写字的过程放", "合音", "" }),
		};
	}

}
