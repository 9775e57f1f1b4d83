/*
 * Holds the spoken lines for scene 21 as a table of JadeVoiceInfo entries, each keyed by a clip
 * name such as "f_scene21_4_yangyang" and carrying its subtitle text. The fifth argument groups
 * entries as "game", "hint", "responses" or empty. The third element of each string array follows
 * the key's speaker suffix: keys ending in "_frog" use "Amelia", "_z" use "joy" and "_yangyang"
 * use "adam". The first element ("1", "1a", "2", "3") is set only on entries whose fifth argument
 * is empty.
 */
package com.obmebex.ai.obteno.game.f.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * All content lives in the inherited data array, which the constructor fills.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// Entry 4c passes "[f_scene21_4a_yangyang]" as its second argument, the key of the 4a
		// entry, and repeats that entry's text word for word. The right and wrong entries are
		// numbered 1 to 5 within their own groups.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("f_scene21_0a_frog", "", "我们打开这堵墙，就能进入密室了!", "", "", new String[]{"1", "", "Amelia", ""}),
				new JadeVoiceInfo("f_scene21_2_frog", "", "这是一幅法国地图, a map of France. 上面缺了5块，需要用我们之前收集到的碎片补上。", "", "", new String[]{"1", "", "Amelia", ""}),
				new JadeVoiceInfo("f_scene21_3_z", "", "好，碎片在这里。", "", "", new String[]{"1", "把碎片拿出来", "joy", ""}),
				new JadeVoiceInfo("f_scene21_4_yangyang", "p1[name]p2", "嗯 _____我们来把碎片，按照形状，拼进地图里。 let‘s put all the fragments into the correct position.", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("f_scene21_4a_yangyang", "[name]p1", "_____把碎片拼进地图里补完整。fix the map by putting all the shiny fragments in the correct place.", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("f_scene21_4b_z", "", "还有两块。", "", "", new String[]{"1a", "把碎片拿出来", "joy", ""}),
				new JadeVoiceInfo("f_scene21_4c_yangyang", "[f_scene21_4a_yangyang]", "_____把碎片拼进地图里补完整。fix the map by putting all the shiny fragments in the correct place.", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("f_scene21_5_z", "", "yay！The map is complete!", "", "", new String[]{"2", "", "joy", ""}),
				new JadeVoiceInfo("f_scene21_7_yangyang", "", "看，地图里出来了一张 /fff/ five ，五，的能量卡片。", "", "", new String[]{"2", "", "adam", ""}),
				new JadeVoiceInfo("f_scene21_11_z", "", "super!  five 5", "", "", new String[]{"2", "", "joy", ""}),
				new JadeVoiceInfo("f_scene21_12_frog", "", "入口打开了！", "", "", new String[]{"3", "", "Amelia", ""}),
				new JadeVoiceInfo("f_scene21_13_frog", "", "主人！", "", "", new String[]{"3", "", "Amelia", ""}),
				new JadeVoiceInfo("f_scene21_14_z",    "", "大小F精灵！", "", "", new String[]{"3", "", "joy", ""}),

				new JadeVoiceInfo("f_scene21_game1_right1_frog", "", "科西嘉岛，是拿破仑的故乡", "", "responses", new String[]{"", "", "Amelia", ""}),
				new JadeVoiceInfo("f_scene21_game1_right2_frog", "", "这里有波尔多市，是著名的红酒之乡", "", "responses", new String[]{"", "", "Amelia", ""}),
				new JadeVoiceInfo("f_scene21_game1_right3_frog", "", "这里有阿尔卑斯山脉，是著名的滑雪胜地", "", "responses", new String[]{"", "", "Amelia", ""}),
				new JadeVoiceInfo("f_scene21_game1_right4_frog", "", "首都巴黎，这里有埃菲尔铁塔哦", "", "responses", new String[]{"", "", "Amelia", ""}),
				new JadeVoiceInfo("f_scene21_game1_right5_frog", "", "普罗旺斯地区，是美丽的紫色薰衣草之乡", "", "responses", new String[]{"", "", "Amelia", ""}),

				new JadeVoiceInfo("f_scene21_game1_wrong1_yangyang", "", "这里放不进去，try somewhere else", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("f_scene21_game1_wrong2_yangyang", "", "no no，换个地方再试试", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("f_scene21_game1_wrong3_yangyang", "", "nope，不能放在这里，look closer", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("f_scene21_game1_wrong4_yangyang", "", "oops！Try again", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("f_scene21_game1_wrong5_yangyang", "", "再仔细看看吧。", "", "responses", new String[]{"", "", "adam", ""})};

	}
}
