/*
 * Builds the voice-line table for the orange card-matching review game by assigning the inherited
 * data array once, in the constructor. Each entry gives a key, an optional name tag, the spoken
 * text, an empty field, a category string and a five-string array of extra fields. The same key
 * must be used wherever a line is looked up, so renaming a key here breaks any lookup that uses
 * the old one.
 */
package com.obmebex.ai.obteno.game.review.game251;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The two entries with "[name]p1" as the second argument both begin their text with a run of
	 * underscores. Only the plain orange response puts a note in the second array slot.
	 */
	public VoiceInfo() {
		// Intro lines leave the category empty and set the first array slot to "0" or "1". The
		// hint, the three story endings (clear, no matches left, time up) and the five response
		// lines naming orange foods leave that slot empty.
		data = new JadeVoiceInfo[] { 
			new JadeVoiceInfo("o_game251_0a_all", "", "O, orange, 橙子。/ooo/ orange", "", "",
							new String[] { "0", "", "合音", "", "O" }),
					new JadeVoiceInfo("o_game251_0b_yangyang", "", "orange 的第一个字母是 O", "", "",
							new String[] { "0", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game251_2_yangyang", "", "我们来用，orange，的卡片，一起玩游戏吧。", "", "",
							new String[] { "1", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game251_3_z", "", "sounds great！", "", "",
							new String[] { "1", "", "joy", "", "O" }),
					new JadeVoiceInfo("o_game251_4_yangyang", "", "像这样，点一点两张一样的 orange 卡片，它们就会消失。" +
									"看看你能多快把所有的卡片都变没有。"
										,
							"", "", new String[] { "1", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game251_5_yangyang", "[name]p1", "____ 快来一起试试吧！Let’s start！", "", "",
							new String[] { "1", "", "adam", "", "O" }),


					new JadeVoiceInfo("o_game251_6_yangyang", "[name]p1", "____ 点一点两张一样的卡片，让它们消失。Tap on two matching cards", "", "hint",
							new String[] { "", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game251_7_yangyang", "", "congratulations，你通关了，超棒！", "", "story", new String[] { "", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game251_8_yangyang", "", "Game over！这次没有可以消除的卡片了。", "", "story",
							new String[] { "", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game251_9_yangyang", "", "sorry，时间到了，下次继续努力！", "", "story", new String[] { "", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game251_game1_orange", "", "Orange 橙子", "", "response", new String[] { "", "消除的时候说", "合音", "", "O" }),
					new JadeVoiceInfo("o_game251_game1_orange_juice", "", "Orange juice 橙汁", "", "response", new String[] { "", "", "合音", "", "O" }),
					new JadeVoiceInfo("o_game251_game1_orange_candy", "", "Orange candy 橙子糖", "", "response", new String[] { "", "", "合音", "", "O" }),
					new JadeVoiceInfo("o_game251_game1_orange_cake", "", "Orange cake 橙子蛋糕", "", "response", new String[] { "", "", "合音", "", "O" }),
					new JadeVoiceInfo("o_game251_game1_orange_popsicle", "", "Orange popsicle 橙子棒冰", "", "response", new String[] { "", "", "合音", "", "O" }),


         };
	}

}
