/*
 * Builds the voice-line table for scene 31 by filling the inherited data array with JadeVoiceInfo
 * entries, all in one constructor. The scene's steps are picking a green fabric, drawing and
 * cutting, cutting a back piece, choosing a plastic shape and sewing. Each entry pairs a name with
 * its text, a kind (game, hint, story, response or empty) and a four-slot extras array.
 * Instruction lines come first, in step order, and each game line is followed by an English hint
 * and then a Chinese hint for the same step. The response lines (colour names, praise words and
 * shape answers) come at the end. Nothing here plays audio; the constructor only assembles data.
 */
package com.obmebex.ai.obteno.game.u.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds many voice entries through the data field it inherits, rather than standing for a single
 * line.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The second argument and the text must stay in step. Every entry with [name]p1 has text that
	 * opens with an underscore blank. Every entry with an empty second argument has no blank at
	 * all.
	 */
	public VoiceInfo() {
		// Java would insert this call anyway. Because data is assigned after it, the array below
		// overwrites whatever the parent constructor left in that field.
		super();

		// The third extras slot names the voice: adam for instructions, joy for the two story
		// lines and 合音 for every response line. The first slot is empty except on the two untyped
		// lines, u_scene31_18_yangyang with 1 and u_scene31_26_yangyang with 2. The second slot is
		// filled only on the first entry of each response group (<green_en>, <right_thats_right>
		// and u_scene31_game_right1_all), and the other entries of that group leave it empty. The
		// praise names overlap with scene 37's table but are not the same list: <right_excellent>
		// and <right_well_done> appear only here.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("u_scene31_1_yangyang", "[name]p1", "____ 先选一块绿色，green，的布。find a piece of green fabric", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_2_yangyang", "[name]p1", "____ let’s find a piece of green fabric", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_3_yangyang", "[name]p1", "____来选一块绿色，green，的布", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_4_yangyang", "", "再用粉笔画一个样子。Draw the lines", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_5_yangyang", "[name]p1", "_____ let’s draw the lines.", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_6_yangyang", "[name]p1", "____ 用粉笔画一个样子。", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_7_yangyang", "", "然后用剪刀剪下来。Now cut the fabric！", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_8_yangyang", "[name]p1", "_____ cut the fabric.", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_9_yangyang", "[name]p1", "_____ 用剪刀剪下来。", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_10_z", "", "awesome！剪好了！", "", "story", new String[]{"", "", "joy", ""}),
			new JadeVoiceInfo("u_scene31_11_yangyang", "", "再来剪一块背面吧，先来画一画。drag to draw the line.", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_12_yangyang", "[name]p1", "_____ let’s draw the line.", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_13_yangyang", "[name]p1", "____ 来画一画背面。", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_14_yangyang", "", "再用剪刀剪下来 let’s cut it.", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_15_yangyang", "[name]p1", "_____ now cut it.", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_16_yangyang", "[name]p1", "_____ 用剪刀剪下来", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_17_z", "", "great work！", "", "story", new String[]{"", "", "joy", ""}),
			new JadeVoiceInfo("u_scene31_18_yangyang", "", "现在要在头的地方，装一块塑料片。", "", "", new String[]{"1", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_19_yangyang", "[name]p1", "____ 来选一块合适的形状吧。choose the right shape!", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_20_yangyang", "[name]p1", "_____can you choose the right shape!", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_21_yangyang", "[name]p1", "____ 选一块合适的形状。", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_22_yangyang", "", "然后把它们缝起来 let’s do some sewing.", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_23_yangyang", "[name]p1", "_____ let’s sew them together.", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_24_yangyang", "[name]p1", "____ 用针把它们缝起来。", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("u_scene31_26_yangyang", "", "我们现在来把前后两片布缝起来。Now to the sewing machine!", "", "", new String[]{"2", "", "adam", ""}),
			new JadeVoiceInfo("<green_en>", "", "green", "", "response", new String[]{"", "先讲英文再讲中文", "合音", ""}),
			new JadeVoiceInfo("<green_zh>", "", "绿色", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<red_en>", "", "red", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<red_zh>", "", "红色", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<yellow_en>", "", "yellow", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<yellow_zh>", "", "黄色", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<pink_en>", "", "pink", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<pink_zh>", "", "粉红色", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<blue_en>", "", "blue", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<blue_zh>", "", "蓝色", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[]{"", "画线&剪下来&缝起来", "合音", ""}),
			new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_good_job>", "", "good job", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("u_scene31_game_right1_all", "", "oval 椭圆形", "", "response", new String[]{"", "选塑料片", "合音", ""}),
			new JadeVoiceInfo("u_scene31_game_wrong1_all", "", "rectangle 长方形", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("u_scene31_game_wrong2_all", "", "triangle 三角形", "", "response", new String[]{"", "", "合音", ""}),
		};
	}
	
}
