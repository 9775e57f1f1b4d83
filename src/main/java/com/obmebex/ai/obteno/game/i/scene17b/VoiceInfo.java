/*
 * Registers the scene's voice lines by filling the inherited data array with JadeVoiceInfo
 * entries, one per audio key. Each entry carries the key, an optional name template, the line's
 * text, a category string and a four-slot string array. The entries tagged game, hint or responses
 * are the ones IScene17bWorld plays during its two minigames; the untagged ones, which hold 1 or 2
 * in the first array slot, are not named in IScene17bWorld.
 */
package com.obmebex.ai.obteno.game.i.scene17b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// In entries whose template contains [name], the text holds a run of underscores at the
		// matching spot: at the very start for [name]p1 and after a short lead-in for p1[name]p2.
		// These four entries are also the only ones with a non-empty second array slot.
		this.data = new JadeVoiceInfo[]{

			// 守卫Leader
			new JadeVoiceInfo("i_scene17b_8_iguanaleader", "",
				"大家请进，come in everyone! 这是我的宝宝。", "", "",
				new String[]{"1", "", "oliver", ""}),

			// ig宝宝
			new JadeVoiceInfo("i_scene17b_9_iguanababy", "",
				"hello hello", "", "",
				new String[]{"1", "", "林小雨", ""}),

			// 守卫Leader
			new JadeVoiceInfo("i_scene17b_10_iguanaleader", "",
				"我现在就去拿记录本。", "", "",
				new String[]{"1", "", "oliver", ""}),

			// ig宝宝
			new JadeVoiceInfo("i_scene17b_11a_iguanababy", "",
				"你们来陪我玩吧。", "", "",
				new String[]{"1", "", "林小雨", ""}),

			// ig宝宝
			new JadeVoiceInfo("i_scene17b_12_iguanababy", "",
				"我有一幅还没拼完的拼图，你们能帮我吗? Will you help me with my puzzle?", "", "",
				new String[]{"1", "", "林小雨", ""}),

			// 泱泱
			new JadeVoiceInfo("i_scene17b_12a_yangyang", "",
				"sure！", "", "",
				new String[]{"1", "", "henry", ""}),

			// ig宝宝
			new JadeVoiceInfo("i_scene17b_12ab_iguanababy", "",
				"你们先帮我把墙上的拼图拿下来吧。", "", "game",
				new String[]{"", "", "林小雨", ""}),

			// 泱泱
			new JadeVoiceInfo("i_scene17b_12b_yangyang", "p1[name]p2",
				"好____我们先把墙上的拼图拿下来。Let's take the puzzle down.", "", "game",
				new String[]{"", "鼻子很塞", "henry", ""}),

			// 泱泱
			new JadeVoiceInfo("i_scene17b_12d_yangyang", "[name]p1",
				"_____点一点墙上的拼图，把它拿下来。Tap the puzzle to bring it down.", "", "hint",
				new String[]{"", "鼻子很塞", "henry", ""}),

			// 泱泱
			new JadeVoiceInfo("i_scene17b_13_yangyang", "p1[name]p2",
				"好的，_____接下来帮iguana宝宝把拼图拼完整吧！can you help baby iguana with his puzzle?", "", "game",
				new String[]{"", "鼻子很塞", "henry", ""}),

			// 泱泱
			new JadeVoiceInfo("i_scene17b_14_yangyang", "[name]p1",
				"_____来把拼图拼完整。let's fix this puzzle for baby iguana", "", "hint",
				new String[]{"", "鼻子很塞", "henry", ""}),

			// ig宝宝
			new JadeVoiceInfo("i_scene17b_15_iguanababy", "",
				"yay！我的全家福拼好了！你们真厉害！", "", "",
				new String[]{"2", "", "林小雨", ""}),

			// ig宝宝 过渡
			new JadeVoiceInfo("i_scene17b_15aa_iguanababy", "",
				"玩具你们会修吗？Do you know how to fix toys?", "", "",
				new String[]{"2", "", "林小雨", ""}),

			// 泱泱
			new JadeVoiceInfo("i_scene17b_15a_yangyang", "",
				"我们可以试试！", "", "",
				new String[]{"2", "", "henry", ""}),

			// ig宝宝
			new JadeVoiceInfo("i_scene17b_16_iguanababy", "",
				"这是我最喜欢的玩具，它坏了，你们能把它修好吗？", "", "",
				new String[]{"2", "", "林小雨", ""}),

			// 泱泱
			new JadeVoiceInfo("i_scene17b_17_yangyang", "",
				"好，let's give it a try！", "", "",
				new String[]{"2", "", "henry", ""}),

			// 击碎拼图 ig宝宝更换点击碎片物品语音
			new JadeVoiceInfo("i_scene17b_game1_wrong1_iguanababy", "",
				"这不是我的拼图，再看看 try again", "", "responses",
				new String[]{"", "", "林小雨", ""}),

			// 击碎拼图 ig宝宝更换点击碎片物品语音
			new JadeVoiceInfo("i_scene17b_game1_wrong2_iguanababy", "",
				"不是不是，我的拼图不在这里，再找一找吧，look carefully", "", "responses",
				new String[]{"", "", "林小雨", ""}),

			// 击碎拼图 ig宝宝更换点击碎片物品语音
			new JadeVoiceInfo("i_scene17b_game1_wrong3_iguanababy", "",
				"no no，再看看我的拼图在哪里？", "", "responses",
				new String[]{"", "", "林小雨", ""}),

			// 放错 泱泱更换拼图语音
			new JadeVoiceInfo("i_scene17b_game2_wrong1_yangyang", "",
				"nope，拼图不能放在这里，再看看 look again", "", "responses",
				new String[]{"", "", "henry", ""}),

			// 放错 泱泱更换拼图语音
			new JadeVoiceInfo("i_scene17b_game2_wrong2_yangyang", "",
				"这个位置不对，try another place", "", "responses",
				new String[]{"", "", "henry", ""}),

			// 放错 泱泱更换拼图语音
			new JadeVoiceInfo("i_scene17b_game2_wrong3_yangyang", "",
				"no no，这块拼图不能放在这里，再试试", "", "responses",
				new String[]{"", "", "henry", ""}),

		};
	}
}
