/*
 * Builds a voice-line table: the constructor fills the inherited data array with JadeVoiceInfo
 * entries. Each entry holds a key, an optional name-slot pattern such as "[name]p1", the spoken
 * text, an empty field, a category and a four-element extra array. Every line with a name-slot
 * pattern is tagged "game" or "hint". The reply lines are tagged "responses". The first element of
 * the extra array is "1", "2" or "3" on the narrative lines and empty on the rest.
 */
package com.obmebex.ai.obteno.game.t.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The array keeps the numbered keys in ascending order, then appends the "<tent_en>" word
	 * entry and the three wrong-answer replies. The third element of each extra array follows the
	 * key's last segment: _bigt lines carry "大T", _yangyang lines "adam", _z lines "joy" and _all
	 * "adam&joy".
	 */
	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("t_scene30_1_smallt", "", "这上面画了好多帐篷，tents 的图案，可能是个机关。It might be a puzzle!", "", "", new String[] { "1", "", "小t", "" } ),
			new JadeVoiceInfo("t_scene30_3_bigt", "", "这种机关我见过，要按照门上 tent 的数字，先在墙上找到数字1的 tent，再按数字顺序找到其他的tent。", "", "", new String[] { "1", "动画做一下演示", "大T", "" } ),
			new JadeVoiceInfo("t_scene30_4_yangyang", "", "好的，Let's do this!", "", "game", new String[] { "", "", "adam", "" } ),
			new JadeVoiceInfo("t_scene30_5_yangyang", "[name]p1", "____根据门上，tent，的数字，在墙上按顺序找到相同的，tent。find the tents on the wall in the correct order.", "", "game", new String[] { "", "", "adam", "" } ),
			new JadeVoiceInfo("t_scene30_6_yangyang", "[name]p1", "____按照门上，tent，的数字，按顺序找到墙上跟它一样的，tent。Let’s tap the tents on the wall in the correct order.", "", "hint", new String[] { "", "", "adam", "" } ),
			new JadeVoiceInfo("t_scene30_7_z", "", "Look！门的第一层往上移动了。We did it!", "", "", new String[] { "2", "", "joy", "" } ),
			new JadeVoiceInfo("t_scene30_8_yangyang", "", "第二层上面还是很多帐篷，tents，的图案，但他们都是五颜六色的。", "", "", new String[] { "2", "", "adam", "" } ),
			new JadeVoiceInfo("t_scene30_9_bigt", "", "嗯，这是解开机关的第二步。我们像这样，点一点两个，tent，的图案，它们会互换位置，让 tent的外面一圈和里面的颜色配起来，就能打开机关了。", "", "", new String[] { "2", "指引一下，暗着的地方框一框，不要真的涂色", "大T", "" } ),
			new JadeVoiceInfo("t_scene30_10_yangyang", "p1[name]p2", "好，____点一点，tent，里面的两个图案，互换位置，把，tent，外面一圈和里面的颜色配起来。Tap the two patterns inside the tent to swap them!", "", "game", new String[] { "", "", "adam", "" } ),
			new JadeVoiceInfo("t_scene30_11_yangyang", "[name]p1", "____点一点，tent，里面的两个图案，互换位置，让，tent，外面和里面的颜色变成一样的。Tap to swap the tent patterns inside!", "", "hint", new String[] { "", "", "adam", "" } ),
			new JadeVoiceInfo("t_scene30_12_z", "", "well done！", "", "", new String[] { "3", "", "joy", "" } ),
			new JadeVoiceInfo("t_scene30_13_yangyang", "", "look！门打开了！还出现了一张，/ttt/tent，帐篷，的能量卡片。", "", "", new String[] { "3", "", "adam", "" } ),
			new JadeVoiceInfo("t_scene30_13a_z", "", "awesome！tent，帐篷", "", "", new String[] { "3", "", "joy", "" } ),
			new JadeVoiceInfo("t_scene30_14_bigt", "", "我们走吧，let’s go！", "", "", new String[] { "3", "", "大T", "" } ),
			new JadeVoiceInfo("t_scene30_15_all", "", "好！", "", "", new String[] { "3", "", "adam&joy", "" } ),
			new JadeVoiceInfo("<tent_en>", "", "tent", "", "responses", new String[] { "", "", "合音", "" } ),
			new JadeVoiceInfo("t_scene30_game1_wrong1_yangyang", "", "no no ，这个，tent，不对，look carefully", "", "responses", new String[] { "", "选的tent不对", "adam", "" } ),
			new JadeVoiceInfo("t_scene30_game1_wrong2_yangyang", "", "nope，换一个，tent，再试试", "", "responses", new String[] { "", "选的tent不对", "adam", "" } ),
			new JadeVoiceInfo("t_scene30_game1_wrong3_yangyang", "", "不对哦，要按顺序点击，tent，try again", "", "responses", new String[] { "", "tent对的，顺序不对", "adam", "" } ),
		};
	}

}
