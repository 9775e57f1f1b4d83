/*
 * Builds the voice-line table for a memory game about doors that introduces the letter d. The
 * constructor fills the inherited data field with 26 JadeVoiceInfo entries, grouped as letter
 * intros, instructions, an ending line and short spoken feedback words such as wrong-answer calls
 * and animal names. Each entry gives a key, a slot that is either empty or "[name]p1", the spoken
 * text, an empty field, a category tag and a five-element string array. The class does nothing
 * beyond filling this array.
 */
package com.obmebex.ai.obteno.game.review.game144;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Array order follows the grouping below. The category tag is "game" for the five prompts
		// 4a to 4e and "hint" for the single entry that has "[name]p1" and whose text opens with
		// underscores. It is "story" for the ending, "response" for the fourteen feedback words,
		// and empty for the five intro and instruction lines.
		data = new JadeVoiceInfo[]{
				/**
				 * 对应字母
				 */
				new JadeVoiceInfo("d_game144_0a_all", "", "d, door, 门。/ddd/ door", "", "", new String[]{"0", "", "合音", "", "D"}),
				new JadeVoiceInfo("d_game144_0b_yangyang", "", "door 的第一个字母是 d", "", "", new String[]{"0", "", "adam", "", "D"}),

				/**
				 * 指令语
				 */
				new JadeVoiceInfo("d_game144_2_yangyang", "", "嗯，我们一起来玩个关于，door，的游戏吧。Let's play a game.", "", "",
						new String[]{"1", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game144_3_yangyang", "", "这里的，door，会打开，我们要记住哪扇，door，里面有小动物，然后在，door，关起来以后，再找到它们。", "", "",
						new String[]{"1", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game144_4_yangyang", "", "准备好了吗？", "", "", new String[]{"1", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game144_4a_yangyang", "", "现在可以来找了。", "", "game", new String[]{"", "每次门关上以后都说", "adam", "", "D"}),
				new JadeVoiceInfo("d_game144_4b_yangyang", "", "一起来找一找", "", "game", new String[]{"", "随机一下", "adam", "", "D"}),
				new JadeVoiceInfo("d_game144_4c_yangyang", "", "快来找吧", "", "game", new String[]{"", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game144_4d_yangyang", "", "还记得吗？找一找吧", "", "game", new String[]{"", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game144_4e_yangyang", "", "来找找看吧", "", "game", new String[]{"", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game144_5_yangyang", "[name]p1", "_____来找到刚才打开的哪一扇，door，里面有小动物。Let's find the door with an animal inside.", "",
						"hint",
						new String[]{"", "", "adam", "", "D"}),

				/**
				 * 结束语
				 */
				new JadeVoiceInfo("d_game144_6_yangyang", "", "游戏结束了，一起来看看你找到了多少小动物！", "", "story", new String[]{"", "", "adam", "", "D"}),

				/**
				 * 反馈语
				 */
				new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<wrong_game_over>", "", "game over", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "D"}),

				new JadeVoiceInfo("<dog_en>", "", "dog", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<cat_en>", "", "cat", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<bear_en>", "", "bear", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("d_game144_game1_cow_all", "", "cow", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<ant_en>", "", "ant", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<bee_en>", "", "bee", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<duck_en>", "", "duck", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<alligator_en>", "", "alligator", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<door_en>", "", "door", "", "response", new String[]{"", "每次门打开的时候都说", "合音", "", "D"}),
		};
	}

}
