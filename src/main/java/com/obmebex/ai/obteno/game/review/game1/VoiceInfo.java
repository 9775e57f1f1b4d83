/*
 * Fills the voice table for review game 1 with one fixed array of JadeVoiceInfo entries, each
 * named by its first argument. The table holds an opening line, two question lines each paired
 * with a completion line, four spoken letter and word lines for a, two recorded clips, and
 * twenty-six wrong-answer clips named wrong_1 to wrong_26. Nothing here plays or selects voices;
 * the class only builds the entries.
 */
package com.obmebex.ai.obteno.game.review.game1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo and keeps its entries in the inherited data field as plain
 * JadeVoiceInfo records, each built with the same six-argument constructor and ending in an empty
 * String array.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * super() runs before data is assigned, so anything the base constructor puts in data is
	 * replaced by the table below.
	 */
	public VoiceInfo() {
		super();

		// In the four question and completion entries the second argument is a template rather
		// than a file: bracketed slots such as [name], [letter1] and [word1] appear in it, and the
		// underscore gaps in the text line up with them in order, so v_1 needs a name and a letter
		// while v_1_complete needs only a word. The other entries carry an audio path under
		// /audio/voice/ or nothing. The four a lines repeat a as their fourth argument, and the a
		// and aaa clips carry a note: say once the crystal ball is assembled, and say while pieces
		// are being placed.
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("v_opening", "", "我们一起来变个小魔术吧。", "", "", new String[]{}),

				// 两个问题的问题语，需要输入名字、2个字母和2个单词
				new JadeVoiceInfo("v_1", "[name]p1[letter1]p2", "___来用右边的魔法碎片，把字母_____的水晶球拼起来。", "", "", new String[]{}),
				new JadeVoiceInfo("v_1_complete", "p1[word1]", "看，水晶球变身了，变成了帅气的____。", "", "", new String[]{}),
				new JadeVoiceInfo("v_2", "[name]p1[letter2]p2", "____再来一次，这次来拼出字母_____的水晶球吧。", "", "", new String[]{}),
				new JadeVoiceInfo("v_2_complete", "p1[word2]", "超棒的，这次水晶球变成了_____。", "", "", new String[]{}),

				new JadeVoiceInfo("v_letter_upper_a", "", "大A", "a", "", new String[]{}),
				new JadeVoiceInfo("v_letter_lower_a", "", "小a", "a", "", new String[]{}),
				new JadeVoiceInfo("v_word_upper_a", "", "大A宇航员，astronaut", "a", "", new String[]{}),
				new JadeVoiceInfo("v_word_lower_a", "", "小a宇航员，astronaut", "a", "", new String[]{}),

				new JadeVoiceInfo("a", "/audio/voice/letter/a_other.mp3", "a", "", "水晶球拼好以后说", new String[]{}),
				new JadeVoiceInfo("aaa", "/audio/voice/obteno/aaa_adam.mp3", "/aaa/", "", "放碎片的过程中说", new String[]{}),

				// Wrong responses.
				new JadeVoiceInfo("wrong_1", "/audio/voice/wrong_responses/wrong_1.mp3", "不对哦", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_2", "/audio/voice/wrong_responses/wrong_2.mp3", "再想想吧", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_3", "/audio/voice/wrong_responses/wrong_3.mp3", "别灰心，再试一次", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_4", "/audio/voice/wrong_responses/wrong_4.mp3", "再试试", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_5", "/audio/voice/wrong_responses/wrong_5.mp3", "再试一次", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_6", "/audio/voice/wrong_responses/wrong_6.mp3", "再试试看吧", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_7", "/audio/voice/wrong_responses/wrong_7.mp3", "不要害怕，你一定可以的", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_8", "/audio/voice/wrong_responses/wrong_8.mp3", "再试一试", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_9", "/audio/voice/wrong_responses/wrong_9.mp3", "不是哦，再想想", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_10", "/audio/voice/wrong_responses/wrong_10.mp3", "不对哦，再想一想", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_11", "/audio/voice/wrong_responses/wrong_11.mp3", "不是这个，再试试", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_12", "/audio/voice/wrong_responses/wrong_12.mp3", "Try again", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_13", "/audio/voice/wrong_responses/wrong_13.mp3", "No no", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_14", "/audio/voice/wrong_responses/wrong_14.mp3", "En en", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_15", "/audio/voice/wrong_responses/wrong_15.mp3", "Nope", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_16", "/audio/voice/wrong_responses/wrong_16.mp3", "woops not that one", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_17", "/audio/voice/wrong_responses/wrong_17.mp3", "let's try again", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_18", "/audio/voice/wrong_responses/wrong_18.mp3", "Look carefully.", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_19", "/audio/voice/wrong_responses/wrong_19.mp3", "Woops try again.", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_20", "/audio/voice/wrong_responses/wrong_20.mp3", "Not the right one.", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_21", "/audio/voice/wrong_responses/wrong_21.mp3", "look at it again", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_22", "/audio/voice/wrong_responses/wrong_22.mp3", "uh-oh", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_23", "/audio/voice/wrong_responses/wrong_23.mp3", "almost", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_24", "/audio/voice/wrong_responses/wrong_24.mp3", "great try", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_25", "/audio/voice/wrong_responses/wrong_25.mp3", "oops", "", "", new String[]{}),
				new JadeVoiceInfo("wrong_26", "/audio/voice/wrong_responses/wrong_26.mp3", "that’s close", "", "", new String[]{}),
		};

	}
}
