/*
 * Voice table for scene 17: the class extends JadeVoiceInfo and fills the inherited data array
 * with 29 JadeVoiceInfo entries. Each entry gives a voice key, a name-slot field, the subtitle
 * text, an empty field, a category ("game", "hint", "responses" or empty) and a four-string array.
 * The lines follow the play order: skewer the fish, turn on the oven, season, flip, then season
 * the second side. Each step has one "game" entry followed by its "hint" entries. The wrong-answer
 * and ingredient "responses" lines are grouped at the end by mini-game.
 */
package com.obmebex.ai.obteno.game.p.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * All lines are built in this constructor, so every new VoiceInfo carries the full table and
	 * nothing is added afterwards.
	 */
	public VoiceInfo() {
		// Keys ending in _yangyang name "ethan" in the third array slot, and keys ending in _z
		// name "mia". Only the two _z lines with an empty category put a number ("2" or "3") in
		// the first slot. Texts that open with "_____" have a name field containing "[name]". The
		// 13a, 13b, 15c and 15d hints carry "撒了一种以后说" in the second slot. Entries 15c and 15d put
		// the keys of 13a and 13b in brackets as their name field and repeat those entries' texts
		// word for word.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("p_scene17_2_yangyang", "[name]p1", "_____先把小鱼串在竹签上, let’s put the fish on the stick!", "", "game", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_3_yangyang", "[name]p1", "_____先把小鱼串在竹签上, can you skewer all the fish?", "", "hint", new String[]{"", "", "ethan", ""}),

				new JadeVoiceInfo("p_scene17_5_yangyang", "", "接下来打开烤炉的开关, next, turn on the oven.", "", "game", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_6_yangyang", "[name]p1", "_____打开烤炉的开关, can you turn on the oven?", "", "hint", new String[]{"", "", "ethan", ""}),

				new JadeVoiceInfo("p_scene17_10_z", "", "wow，味道好香呀！That smells so yummy!", "", "", new String[]{"2", "", "mia", ""}),

				new JadeVoiceInfo("p_scene17_12_yangyang", "p1[name]p2", "嗯，_____再给烤鱼撒上一些盐和白胡椒粉，salt and white pepper。", "", "game", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_13_yangyang", "[name]p1", "_____给烤鱼撒上盐和白胡椒粉，salt and white pepper。", "", "hint", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_13a_yangyang", "[name]p1", "_____再给烤鱼撒点盐，salt。 add some salt to the fish", "", "hint", new String[]{"", "撒了一种以后说", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_13b_yangyang", "[name]p1", "_____再给烤鱼撒点白胡椒粉，white pepper。 add some white pepper to the fish", "", "hint", new String[]{"", "撒了一种以后说", "ethan", ""}),

				new JadeVoiceInfo("p_scene17_14_yangyang", "", "现在来给烤鱼翻个面。Finally, let's turn the fish over!", "", "game", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_15_yangyang", "[name]p1", "_____点一点给烤鱼翻个面。Can you turn all the fish over?", "", "hint", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_15a_yangyang", "[name]p1", "_____最后给这一面也撒上一些盐和白胡椒粉，salt and white pepper。", "", "game", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_15b_yangyang", "[name]p1", "_____给这一面也撒上盐和白胡椒粉，salt and white pepper。", "", "hint", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_15c_yangyang", "[p_scene17_13a_yangyang]", "_____再给烤鱼撒点盐，salt。 add some salt to the fish", "", "hint", new String[]{"", "撒了一种以后说", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_15d_yangyang", "[p_scene17_13b_yangyang]", "_____再给烤鱼撒点白胡椒粉，white pepper。 add some white pepper to the fish", "", "hint", new String[]{"", "撒了一种以后说", "ethan", ""}),

				new JadeVoiceInfo("p_scene17_16_z", "", "yay，小鱼都烤好了。", "", "", new String[]{"3", "", "mia", ""}),

				new JadeVoiceInfo("p_scene17_game1_wrong1_yangyang", "", "不对哦，要把小鱼串在竹签上。Try again！", "", "responses", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_game1_wrong2_yangyang", "", "no no，小鱼不能放在这里，要串在竹签上。", "", "responses", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_game1_wrong3_yangyang", "", "nope，这条小鱼没有串在竹签上哦，look carefully！", "", "responses", new String[]{"", "", "ethan", ""}),

				new JadeVoiceInfo("p_scene17_game3_salt_yangyang", "", "盐，salt", "", "responses", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_game3_pepper_yangyang", "", "白胡椒粉，white pepper", "", "responses", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_game3_wrong1_z", "", "不对哦，要把盐，salt，和白胡椒粉，white pepper，洒在小鱼上。Try again！", "", "responses", new String[]{"", "", "mia", ""}),
				new JadeVoiceInfo("p_scene17_game3_wrong2_z", "", "no no，盐，salt，和白胡椒粉，white pepper，不能洒在这里，要洒在小鱼上。", "", "responses", new String[]{"", "", "mia", ""}),
				new JadeVoiceInfo("p_scene17_game3_wrong3_z", "", "nope，盐，salt，和白胡椒粉，white pepper，不能洒在这里，look carefully！", "", "responses", new String[]{"", "", "mia", ""}),
				new JadeVoiceInfo("p_scene17_game3_salt_z", "", "盐，salt", "", "responses", new String[]{"", "", "mia", ""}),
				new JadeVoiceInfo("p_scene17_game3_pepper_z", "", "白胡椒粉，white pepper", "", "responses", new String[]{"", "", "mia", ""}),

				new JadeVoiceInfo("p_scene17_game5_wrong1_yangyang", "", "不对哦，要把盐，salt，和白胡椒粉，white pepper，洒在小鱼上。Try again！", "", "responses", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_game5_wrong2_yangyang", "", "no no，盐，salt，和白胡椒粉，white pepper，不能洒在这里，要洒在小鱼上。", "", "responses", new String[]{"", "", "ethan", ""}),
				new JadeVoiceInfo("p_scene17_game5_wrong3_yangyang", "", "nope，盐，salt，和白胡椒粉，white pepper，不能洒在这里，look carefully！", "", "responses", new String[]{"", "", "ethan", ""}),
		};
	}
}
