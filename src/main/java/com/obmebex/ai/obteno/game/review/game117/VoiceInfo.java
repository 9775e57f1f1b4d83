/*
 * Supplies the voice-line table for this review game by filling the inherited data array with
 * JadeVoiceInfo entries when the class is constructed. The entries fall into narration lines keyed
 * by game117 ids, single-letter and animal-word responses keyed in angle brackets, and a set of
 * wrong-answer responses. Every entry's trailing string array ends with the letter D.
 */
package com.obmebex.ai.obteno.game.review.game117;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The table exists only once this constructor has run, so code reading data needs an instance
	 * built through it.
	 */
	public VoiceInfo() {
		// Each entry passes five strings and a five-element string array in the same positions.
		// Only the hint entry sets the second string, [name]p1, and its text is also the one that
		// opens with a ____ blank. Response ids wrap the word in angle brackets; for example,
		// <cat_en> has the text cat.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("d_game117_0a_all", "", "d, disguise, 伪装。/ddd/ disguise", "", "",
						new String[]{"0", "", "合音", "", "D"}), new JadeVoiceInfo("d_game117_0b_yangyang", "", "disguise 的第一个字母是 d", "", "",
						new String[]{"0", "", "adam", "", "D"}), new JadeVoiceInfo("d_game117_4_yangyang", "", "看！我脸上的小动物面具，就是我的，disguise。你们要根据上面的字母，按下按钮，就能把这层面具摘下来了。", "", "",
						new String[]{"1", "就是，不要重读", "adam", "", "D"}), new JadeVoiceInfo("d_game117_5_yangyang", "", "试试看你能摘掉几层我的，disguise，准备好了吗？", "", "",
						new String[]{"1", "", "adam", "", "D"}), new JadeVoiceInfo("d_game117_6_yangyang", "[name]p1", "____来根据面具上的字母，按下对应的按钮。look at the letters on the masks, and press the buttons.", "", "hint",
						new String[]{"", "", "adam", "", "D"}), new JadeVoiceInfo("d_game117_7_yangyang", "", "时间到了，time's up! 一起来看看你的成绩吧。", "", "story",
						new String[]{"", "", "adam", "", "D"}),

				new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[]{"", "按对按键先报字母", "合音", "", "D"}), new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[]{"", "", "合音", "", "D"}), new JadeVoiceInfo("<c>", "", "c", "",
						"responses", new String[]{"", "", "合音", "", "D"}), new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "", "合音", "", "D"}), new JadeVoiceInfo("<alligator_en>", "", "alligator", "", "responses",
						new String[]{"", "然后报单词", "合音", "", "D"}),

				new JadeVoiceInfo("<ant_en>", "", "ant", "", "responses", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<bear_en>", "", "bear", "", "responses", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<butterfly_en>", "", "butterfly", "", "responses", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<cat_en>", "", "cat", "", "responses", new String[]{"", "", "合音", "", "D"}),

				new JadeVoiceInfo("<dog_en>", "", "dog", "", "responses", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<duck_en>", "", "duck", "", "responses", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "D"}),

				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "D"}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "D"}), new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response",
						new String[]{"", "", "合音", "", "D"}), new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "D"}),};
	}

}
