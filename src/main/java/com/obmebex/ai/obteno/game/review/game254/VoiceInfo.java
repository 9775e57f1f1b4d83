/*
 * Lists the game's voice lines: nine scripted lines that introduce O and the otter, explain that
 * tapping the letter button matching the otter's letter speeds it up while wrong taps slow it
 * down, and announce the result, followed by letter responses and wrong-answer responses. Each
 * entry gives a key, an optional tag, the spoken text, an empty field, a category (hint, story,
 * response or empty) and a five-string array whose third value is a speaker label and whose fifth
 * is always O.
 */
package com.obmebex.ai.obteno.game.review.game254;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Fills the inherited data array in the order the entries are listed.
	 */
	public VoiceInfo() {
		// Keys in angle brackets mark the response clips: fifteen letters from a to o, then six
		// ways of saying a choice is wrong, five in English and one in Chinese. Only the hint line
		// o_game254_7_yangyang fills the second field, with [name]p1, and the first array value is
		// 0, 1 or empty depending on the line.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("o_game254_0a_all", "", "O, otter, 水獭。/ooo/ otter", "", "", new String[]{"0", "", "合音", "", "O"}),
				new JadeVoiceInfo("o_game254_0b_yangyang", "", "otter 的第一个字母是 O", "", "", new String[]{"0", "", "adam", "", "O"}),
				new JadeVoiceInfo("o_game254_2_yangyang", "", "我们跟小 otter 一起玩个比赛游泳的小游戏吧。", "", "", new String[]{"1", "", "adam", "", "O"}),
				new JadeVoiceInfo("o_game254_3_z", "", "yay！Let's play!", "", "", new String[]{"1", "", "joy", "", "O"}),
				new JadeVoiceInfo("o_game254_4_yangyang", "", "look，otter 带着字母游过来了，我们像这样，按一按相同的字母按钮，就会帮它加速。", "", "", new String[]{"1", "", "adam", "", "O"}),
				new JadeVoiceInfo("o_game254_5_yangyang", "", "如果按错了，otter 就会越游越慢的。", "", "", new String[]{"1", "", "adam", "", "O"}),
				new JadeVoiceInfo("o_game254_6_yangyang", "", "准备好了吗？Let’s start！", "", "", new String[]{"1", "", "adam", "", "O"}),
				new JadeVoiceInfo("o_game254_7_yangyang", "[name]p1", "____按照 otter 带着的字母，按下面的按钮，帮它加速。Tap the letter button to help little otter speed up!", "", "hint", new String[]{"", "", "adam", "", "O"}),
				new JadeVoiceInfo("o_game254_8_yangyang", "", "比赛结束，来看看你帮，otter，超过了多少对手！", "", "story", new String[]{"", "", "adam", "", "O"}),
				new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<b>", "", "b", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<c>", "", "c", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<d>", "", "d", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<e>", "", "e", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<f>", "", "f", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<g>", "", "g", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<h>", "", "h", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<i>", "", "i", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<j>", "", "j", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<k>", "", "k", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<l>", "", "l", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<m>", "", "m", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<o>", "", "o", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "O"}),
				new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "O"}),
		};
	}

}
