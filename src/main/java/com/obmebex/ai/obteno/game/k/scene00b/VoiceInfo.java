/*
 * Holds the k.scene00b lines, in which the player traces K and k and then sorts letter balls into
 * them, as JadeVoiceInfo entries in the inherited data array. Lines with an empty category carry a
 * group number in the first array slot: 1 for the arrival, 2 after tracing and 3 once the key
 * appears. Game, hint and responses lines leave that slot empty.
 */
package com.obmebex.ai.obteno.game.k.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The third slot follows the key suffix, with one value for _z keys and another for _yangyang
 * keys. The two angle-bracketed clips, <funny_kkk> and <k>, use a separate value.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Each hint pairs with the game line before it: 6 with 5, 8 with 7, 12 with 11, 12b with 12a
	 * and 12d with 12c. Because 12a and 12c have no name template, their text has no blank.
	 */
	public VoiceInfo () {
		// The second array slot notes when a response plays. <funny_kkk> plays during writing, and
		// <k> plays after a letter is written and after a ball goes in. The game3_wrong lines
		// cover picking the wrong ball and the game3_fail lines cover dropping a ball in the wrong
		// place. Only the first line of each of those two sets carries the note.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("k_scene00b_1_z", "", "就是这里了！Here we are!", "", "", new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("k_scene00b_2_yangyang", "", "这是什么？what is this?", "", "", new String[]{"1", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_3_z", "", "这是K精灵的密码锁，看来他们不在家, maybe they left some clues for us inside!", "", "", new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("k_scene00b_4_z", "", "我们要先用这个小光球，来描一遍字母K。", "", "game", new String[]{"", "", "mia", ""}),
				new JadeVoiceInfo("k_scene00b_5_yangyang", "p1[name]p2", "好，______用小光球来描一遍字母大K, can you trace the uppercase letter K first?", "", "game", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_6_yangyang", "[name]p1", "______用小光球来描一遍字母大K, let’s trace the uppercase letter K!", "", "hint", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_7_yangyang", "[name]p1", "______接下来再描出字母小k, we can trace the lowercase letter k next.", "", "game", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_8_yangyang", "[name]p1", "______描出字母小k, can you trace the lowercase letter k?", "", "hint", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_9_yangyang", "", "哇，出来了好多字母小球。", "", "", new String[]{"2", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_10_z", "", "现在我们来把这些大K的小球，放到和它一样的字母大K里面。", "", "", new String[]{"2", "", "mia", ""}),
				new JadeVoiceInfo("k_scene00b_11_yangyang", "p1[name]p2", "嗯，_____ 来把字母大K的小球，放进大K字母里。Let’s fill the uppercase letter k with all those k balls around!", "", "game", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_12_yangyang", "[name]p1", "____把字母大K的小球，放进大K字母里。Can you put all these k balls into the uppercase letter K?", "", "hint", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_12a_yangyang", "", "干得不错，这次把这些小k的小球，放进字母小k里面。Let’s fill the lowercase letter k with all those k balls!", "", "game", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_12b_yangyang", "[name]p1", "____把字母小k的小球，放进小k字母里。Can you put all these k balls into the lowercase letter K?", "", "hint", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_12c_yangyang", "", "很厉害哦，最后一次，last round，这次要把字母小球，放进跟它对应的字母里。Let’s fill the letter k with all those k balls around!", "", "game", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_12d_yangyang", "[name]p1", "____把字母大K和小k的小球，分别放进对应的字母里。Can you put all these k balls into the correct letter K?", "", "hint", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_13_yangyang", "", "出来了一把钥匙, we got the key!", "", "", new String[]{"3", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_14_z", "", "我来开门。I’ll open it!", "", "", new String[]{"3", "", "mia", ""}),
				new JadeVoiceInfo("<funny_kkk>", "", "/kkk/", "", "responses", new String[]{"", "写字的过程放", "合音", ""}),
				new JadeVoiceInfo("<k>", "", "k", "", "responses", new String[]{"", "1. 写好以后报字母2. 字母放进去以后要报", "合音", ""}),
				new JadeVoiceInfo("k_scene00b_game3_wrong1_yangyang", "", "no no 这不是字母K的小球，look carefully", "", "responses", new String[]{"", "拿错小球", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_game3_wrong2_yangyang", "", "nope，这个小球不对，要用字母K的小球哦，try again", "", "responses", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_game3_wrong3_yangyang", "", "不对哦，这个小球上不是字母k，look closer", "", "responses", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_game3_fail1_yangyang", "", "小球不能放在这里，要放进跟它一样的字母K里面，try harder", "", "responses", new String[]{"", "放错地方", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_game3_fail2_yangyang", "", "no no，这里放不进去，try somewhere else", "", "responses", new String[]{"", "", "oliver", ""}),
				new JadeVoiceInfo("k_scene00b_game3_fail3_yangyang", "", "nope，要把小球放进跟它一样的字母k里，再试试", "", "responses", new String[]{"", "", "oliver", ""})
									};
	}
}
