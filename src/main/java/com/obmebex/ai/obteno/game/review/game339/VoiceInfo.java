/*
 * Builds the voice clip table for game339 in the constructor as JadeVoiceInfo entries. There are
 * two intro clips, two spoken instructions, a hint line whose second field holds the "[name]p1"
 * placeholder, a closing line tagged story, and four short clips tagged response (the word wax and
 * three wrong-answer sounds). Each entry pairs a clip id with its spoken text and a fixed
 * five-item string array.
 */
package com.obmebex.ai.obteno.game.review.game339;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[] { 
			new JadeVoiceInfo("x_game339_0a_all", "","X, wax, 蜡。/xxx/ wax", "", "", new String[] { "0","","合音","","X"}),
			new JadeVoiceInfo("x_game339_0b_yangyang", "","wax 的最后一个字母是 X", "", "", new String[] { "0","","adam","","X"}),
			new JadeVoiceInfo("x_game339_1_yangyang", "","wax 小精灵要开始工作了，我们一起来帮它吧。Let’s help the wax spirit.", "", "", new String[] { "1","","adam","","X"}),
			new JadeVoiceInfo("x_game339_2_yangyang", "","wax 小精灵要用融化的 wax 给信封封口，在它正好走到圆圈里的时候，我们像这样点一点，这封信就封好啦。", "", "", new String[] { "1","","adam","","X"}),
			new JadeVoiceInfo("x_game339_3_yangyang", "[name]p1","____ 来帮，wax 小精灵用，wax，给信封封口吧。Help the wax man seal the envelopes.", "", "hint", new String[] { "","","adam","","X"}),
			new JadeVoiceInfo("x_game339_4_yangyang", "","Time’s up！来看看你帮 wax 小精灵封了多少封信。", "", "story", new String[] { "","","adam","","X"}),
			new JadeVoiceInfo("<wax_en>", "","wax", "", "response", new String[] { "","","合音","","X"}),
			new JadeVoiceInfo("<wrong_sorry>", "","sorry", "", "response", new String[] { "","","合音","","X"}),
			new JadeVoiceInfo("<wrong_aiya>", "","哎呀", "", "response", new String[] { "","","合音","","X"}),
			new JadeVoiceInfo("<wrong_oops>", "","oops", "", "response", new String[] { "","","合音","","X"}),
		};
	}
}
