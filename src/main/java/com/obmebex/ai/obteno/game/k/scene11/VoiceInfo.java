/*
 * Fills the scene's voice table. Each JadeVoiceInfo pairs an id with a spoken line, a category tag
 * (game, hint, story or responses) and a four-slot string array. The ids match the names
 * KScene11World passes to playTalkAudio: ids ending in _3, _5 with _6, _8 and _8b open rounds 1 to
 * 4, and those ending in _4, _7, _8a and _8c are their idle hints.
 */
package com.obmebex.ai.obteno.game.k.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// The 8a and 8c entries repeat entry 7's text and name entry 7 in brackets in their second
		// field. The three numbered wrong-answer entries and the kite_en entry are tagged
		// responses.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("k_scene11_1_z", "",
						"怎么又是一个房间，里面也有这么多，kites！",
						"", "", new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("k_scene11_2_yangyang", "",
						"我看这些，kites，都是两个一对的，只有一个是单独的。",
						"", "", new String[]{"1", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_3_yangyang", "[name]p1",
						"_____试一试，找出那个，不能跟别的配成一对的，kite。can you find the unique kite among them?",
						"", "game", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_4_yangyang", "[name]p1",
						"_____找出哪个，kite，和别的不一样, find the special kite.",
						"", "hint", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_5_z", "",
						"不错！look，墙壁上亮了一盏灯。",
						"", "story", new String[]{"", "", "mia", ""}),
				new JadeVoiceInfo("k_scene11_6_yangyang", "p1[name]p2",
						"嗯，还有三盏灯，____我们再继续找一找吧！",
						"", "game", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_7_yangyang", "",
						"_____找出不一样的，kite。find the special kite.",
						"", "hint", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_8_yangyang", "",
						"再来一次！",
						"", "game", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_8a_yangyang", "[k_scene11_7_yangyang]",
						"_____找出不一样的，kite。find the special kite.",
						"", "hint", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_8b_yangyang", "",
						"最后一次！",
						"", "game", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_8c_yangyang", "[k_scene11_7_yangyang]",
						"_____找出不一样的，kite。find the special kite.",
						"", "hint", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_9_z", "",
						"灯都亮起来了！The door is open!",
						"", "", new String[]{"2", "", "mia", ""}),

				new JadeVoiceInfo("<kite_en>", "",
						"kite", "", "responses", new String[]{"",
								"找风筝算一个游戏，找到正确的", "合音", ""}),

				new JadeVoiceInfo("k_scene11_game1_wrong1_yangyang", "",
						"不对哦，这个，kite，可以跟别的配成一对，try again",
						"", "responses", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_game1_wrong2_yangyang", "",
						"no no，这不是那个不一样的，kite，look closer",
						"", "responses", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("k_scene11_game1_wrong3_yangyang", "",
						"nope，要找到跟别的都不一样的，kite，try another one",
						"", "responses", new String[]{"", "", "leo", ""}),
		};
	}
}
