/*
 * Builds the voice line table for this scene by filling the inherited data array with
 * JadeVoiceInfo entries. Each entry gives an id, an optional template such as "[name]p1", a line
 * of text that mixes Chinese and English, a group string, a flag and a four-string array. The
 * group string is "game", "hint", "responses" or "response".
 */
package com.obmebex.ai.obteno.game.a.scene12a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The table is fixed when the object is built, so each new VoiceInfo has the same fifteen
	 * entries in the same order.
	 */
	public VoiceInfo() {
		// The first five entries have an empty group and a false flag, while every later entry has
		// a group and a true flag. The three entries with a template that contains "[name]" also
		// hold "_____" in their text.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("a_scene12a_15_yangyang", "", "Wow！这下面的蚂蚁洞，真像一个迷宫呀。It looks like a maze.", "", "", false, new String[]{"1", "", "ben", ""}),
				new JadeVoiceInfo("a_scene12a_16_z", "", "我们要走哪条路呢？Which way should we go?", "", "", false, new String[]{"1", "", "lily", ""}),
				new JadeVoiceInfo("a_scene12a_17_guardsmalla", "", "ants，的嗅觉很灵敏，它们会在路上留下气味来做路标。", "", "", false, new String[]{"1", "", "李明华", ""}),
				new JadeVoiceInfo("a_scene12a_18_guardsmalla", "", "我这里有一包魔法粉末，它可以把气味变成看得见的字母标记。", "", "", false, new String[]{"1", "", "李明华", ""}),
				new JadeVoiceInfo("a_scene12a_19_z", "", "Look，字母出现了。", "", "", false, new String[]{"1", "", "lily", ""}),
				new JadeVoiceInfo("a_scene12a_20_guardsmalla", "", "嗯，我们跟着字母A，的标记走，就能找到，ant长老的家了。", "", "game", true, new String[]{"", "", "李明华", ""}),
				new JadeVoiceInfo("a_scene12a_20a_yangyang", "p1[name]p2", "好，_____来试试拉着小旗子，跟着字母A，的标记，找到，Ant长老的家。Let's find the elder ant's home.", "", "game", true, new String[]{"", "", "ben", ""}),
				new JadeVoiceInfo("a_scene12a_21_yangyang", "[name]p1", "_____来找到 ant 长老的家。Find the elder ant's home.", "", "hint", true, new String[]{"", "没走或者走在对的路上", "ben", ""}),
				new JadeVoiceInfo("a_scene12a_21a_yangyang", "[name]p1", "_____要跟着路上字母A，的标记走。follow the letter A.", "", "hint", true, new String[]{"", "走在错的路上", "ben", ""}),
				new JadeVoiceInfo("a_scene12a_game1_wrong1_yangyang", "", "不对哦，这不是，ant长老的家，look carefully。", "", "responses", true, new String[]{"", "", "ben", ""}),
				new JadeVoiceInfo("a_scene12a_game1_wrong2_yangyang", "", "no no，ant长老的家不在这里，try another path", "", "responses", true, new String[]{"", "", "ben", ""}),
				new JadeVoiceInfo("a_scene12a_game1_wrong3_yangyang", "", "哎呀，走错了，要跟着字母A，的标记走，try again！", "", "responses", true, new String[]{"", "", "ben", ""}),
				new JadeVoiceInfo("a_scene12a_game1_right1_yangyang", "", "找到了，found it！", "", "responses", true, new String[]{"", "", "ben", ""}),
				new JadeVoiceInfo("<funny_aaa>", "", "/aaa/", "", "response", true, new String[]{"", "路上", "合音", ""}),
				new JadeVoiceInfo("<a>", "", "a", "", "responses", true, new String[]{"", "到最后的时候", "合音", ""}),

		};
	}
}
