/*
 * Builds the voice-line table for this game when constructed, storing narration lines, one hint,
 * one word response and two wrong-move responses in the inherited data array. Every entry's string
 * array ends with B.
 */
package com.obmebex.ai.obteno.game.review.game118;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Entries use the same shape as the game117 table: five strings and a five-element string
		// array. The first array element is 0 for the two opening lines, 1 for the four lines
		// after them, and empty for the hint, closing and response entries.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("b_game118_0a_all", "", "b, butterfly, 蝴蝶。/bbb/ butterfly", "", "", new String[]{"0", "", "合音", "", "B"}),

				new JadeVoiceInfo("b_game118_0b_yangyang", "", "butterfly 的第一个字母是 b", "", "", new String[]{"0", "", "adam", "", "B"}),

				new JadeVoiceInfo("b_game118_4_yangyang", "", "我们来按照，butterfly，翅膀上的花纹，给它们排队。", "", "", new String[]{"1", "动画演示", "adam", "", "B"}),

				new JadeVoiceInfo("b_game118_5_yangyang", "", "我们只能移动最外面的，butterfly。像这样，把它和其他翅膀一样的，butterflies，放在一起，等凑够4只一样的，butterflies，它们就会一起飞走了。", "",
						"", new String[]{"1", "", "adam", "", "B"}),

				new JadeVoiceInfo("b_game118_6_yangyang", "", "这边的也一样。", "", "", new String[]{"1", "", "adam", "", "B"}),

				new JadeVoiceInfo("b_game118_7_yangyang", "", "快点一起来试试吧。Let's have a try!", "", "", new String[]{"1", "", "adam", "", "B"}),

				new JadeVoiceInfo("b_game118_8_yangyang", "[name]p1", "____ 来移动，butterfly，给它们排队吧。Move the butterfly to line them up.", "", "hint",
						new String[]{"", "", "adam", "", "B"}),

				new JadeVoiceInfo("b_game118_9_yangyang", "", "时间到了，来看看你的成绩吧。", "", "story", new String[]{"", "", "adam", "", "B"}),

				new JadeVoiceInfo("<butterfly_en>", "", "butterfly", "", "response", new String[]{"", "", "合音", "", "B"}),

				new JadeVoiceInfo("b_game118_game1_wrong1_yangyang", "", "no no，这只，butterfly，还不能移动，try another one", "", "response",
						new String[]{"", "", "adam", "", "B"}),

				new JadeVoiceInfo("b_game118_game1_wrong2_yangyang", "", "nope，只能移动最外面的，butterfly，try again", "", "response", new String[]{"", "", "adam", "", "B"}),};

	}

}
