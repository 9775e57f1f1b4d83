/*
 * Holds the game157 voice clips as a table of JadeVoiceInfo records that the constructor stores in
 * the inherited data field. Each record has a clip key, a second field, a subtitle text, a fourth
 * field, a category, and a five-string metadata array whose third entry is a speaker tag. The rows
 * are, in order: intro lines, round hints and round announcements, five short praise responses,
 * three wrong-placement responses and three single-letter callouts for a, b and c.
 */
package com.obmebex.ai.obteno.game.review.game157;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The metadata array's first entry is "0" for the first two rows, "1" for the next four
		// and empty for every later row. The category is one of "", "hint", "game", "response" or
		// "responses". Two later hint rows put the first hint row's key, in brackets, in their
		// second field and repeat its subtitle text. The first hint row has a [name] token there
		// instead.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("c_game157_0a_all", "", "c, crystal, 水晶。/ccc/ crystal", "", "", new String[]{"0", "", "合音", "", "C"}),
			new JadeVoiceInfo("c_game157_0b_yangyang", "", "crystal 的第一个字母是 c", "", "", new String[]{"0", "", "adam", "", "C"}),
			new JadeVoiceInfo("c_game157_2_yangyang", "", "一起来玩一个关于，crystal，的游戏吧。let's play another crystal game.", "", "", new String[]{"1", "", "adam", "", "C"}),
			new JadeVoiceInfo("c_game157_4_yangyang", "", "我们有3种颜色的，crystals，分别对应字母a，b，c", "", "", new String[]{"1", "", "adam", "", "C"}),
			new JadeVoiceInfo("c_game157_5_yangyang", "", "需要根据拼版上的字母，把，crystal，的组合放进去，把拼版拼完整。", "", "", new String[]{"1", "", "adam", "", "C"}),
			new JadeVoiceInfo("c_game157_6_yangyang", "", "okay，我们现在正式开始吧。Let's start!", "", "", new String[]{"1", "", "adam", "", "C"}),
			new JadeVoiceInfo("c_game157_7_yangyang", "[name]p1", "____ 按照拼版上的字母，把，crystal，放进去拼起来。put the crystals onto the board.", "", "hint", new String[]{"", "", "adam", "", "C"}),
			new JadeVoiceInfo("c_game157_8_yangyang", "", "现在是第二关，crystal，上的字母变成了小写哦，要把大小写字母配起来！", "", "game", new String[]{"", "", "adam", "", "C"}),
			new JadeVoiceInfo("c_game157_9_yangyang", "[c_game157_7_yangyang]", "____ 按照拼版上的字母，把，crystal，放进去拼起来。put the crystals onto the board.", "", "hint", new String[]{"", "", "adam", "", "C"}),
			new JadeVoiceInfo("c_game157_14_yangyang", "", "very impressive，这是最后一关！Last round！", "", "game", new String[]{"", "", "adam", "", "C"}),
			new JadeVoiceInfo("c_game157_15_yangyang", "[c_game157_7_yangyang]", "____ 按照拼版上的字母，把，crystal，放进去拼起来。put the crystals onto the board.", "", "hint", new String[]{"", "", "adam", "", "C"}),

			// 短好听语音
			new JadeVoiceInfo("<right_great_job>", "", "great job！", "", "response", new String[]{"", "全部拼好以后说", "adam", "", "C"}),
			new JadeVoiceInfo("<right_well_done>", "", "well done！", "", "response", new String[]{"", "", "adam", "", "C"}),
			new JadeVoiceInfo("<right_fantastic>", "", "fantastic！", "", "response", new String[]{"", "", "adam", "", "C"}),
			new JadeVoiceInfo("<right_super>", "", "super！", "", "response", new String[]{"", "", "adam", "", "C"}),
			new JadeVoiceInfo("<right_bingo>", "", "bingo！", "", "response", new String[]{"", "", "合音", "", "C"}),

			// 三个对应的错语音
			new JadeVoiceInfo("c_game157_game1_wrong1_yangyang", "", "no no，crystal，不能放在这里。Try again", "", "response", new String[]{"", "", "合音", "", "C"}),
			new JadeVoiceInfo("c_game157_game1_wrong2_yangyang", "", "nope，这里放不进去，要根据字母来放，crystal，look carefully", "", "response", new String[]{"", "", "合音", "", "C"}),
			new JadeVoiceInfo("c_game157_game1_wrong3_yangyang", "", "不行哦，crystal，放不进去。Think harder！", "", "response", new String[]{"", "", "合音", "", "C"}),

			new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[]{"", "每一块拼上去的时候，字母亮报语音", "合音", "", "C"}),
			new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[]{"", "", "合音", "", "C"}),
			new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[]{"", "", "合音", "", "C"}),
		};
	}
}
