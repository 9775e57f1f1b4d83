/*
 * Builds the nine voice lines of game302 into the inherited data array, in the same layout as
 * game301. They are an opening pair flagged 0, script lines, two wrong-move lines, a [name]p1 hint
 * with a leading ____ blank, and a <turtle_en> response.
 */
package com.obmebex.ai.obteno.game.review.game302;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each entry's array ends in T. Its third element is adam in every entry except 0a and
	 * <turtle_en>, which use 合音.
	 */
	public VoiceInfo () {
		super();

		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("t_game302_0a_all", "", "T, turtle, 乌龟。/ttt/ turtle", "", "", new String[] { "0", "", "合音", "", "T" }),
				new JadeVoiceInfo("t_game302_0b_yangyang", "", "turtle 的第一个字母是 T", "", "", new String[] { "0", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game302_1_yangyang", "", "look！小乌龟 Turtle 破壳出来了，我们一起来帮它爬回大海里吧。Let’s go！", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game302_2_yangyang", "", "像这样，用这些方向按钮，就可以帮 turtle 在沙滩上爬了，我们要选好方向，让，turtle，尽快爬回大海里。", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game302_3_yangyang", "[name]p1", "___ 按方向按钮，帮，turtle，爬回大海里。help the turtle crawl back to the sea!", "", "hint", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game302_4_yangyang", "", "yippee！Turtle 回到大海了。", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game302_game1_wrong1", "", "oh-no，turtle 掉进坑里了，我们重新开始吧。", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game302_game1_wrong2", "", "oops，turtle 摔了个四脚朝天，try again。", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("<turtle_en>", "", "turtle", "", "response", new String[] { "", "", "合音", "", "T" })
		};
	}
}
