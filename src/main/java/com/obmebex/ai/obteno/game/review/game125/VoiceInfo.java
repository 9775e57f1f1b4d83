/*
 * Fills the inherited voice table for game125 with eleven JadeVoiceInfo entries, each keyed by its
 * first argument and carrying display text and a trailing string array. Six scripted lines come
 * first, tagged in the fifth argument as empty, "hint" or "story". Five angle-bracketed "response"
 * entries follow. Every trailing array ends with "B".
 */
package com.obmebex.ai.obteno.game.review.game125;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Replaces the inherited data array whole, so the array order here is the order of the
		// entries. Only the "hint" entry sets the second argument, to "[name]p1". Keys must stay
		// distinct to tell entries apart.
		data = new JadeVoiceInfo[] {

				/* 0 */

				/* b boat */

				new JadeVoiceInfo("b_game125_0a_all", "", "b, boat, 船。/bbb/ boat", "", "", new String[] { "0", "", "合音", "", "B" }),
				new JadeVoiceInfo("b_game125_0b_yangyang", "", "boat 的第一个字母是 b", "", "", new String[]
				{ "0", "", "adam", "", "B" }),

				/* 1 */

				new JadeVoiceInfo("b_game125_1_yangyang", "", "我们来帮助，boat，收集金币吧。Let's collect the coins.", "", "", new String[] { "1", "", "adam", "", "B" }),

				/* 2 */

				new JadeVoiceInfo("b_game125_2_yangyang", "", "用这些按钮，可以控制，boat，的方向。要注意躲开炸弹哦。", "", "", new String[] { "1", "（动画演示）", "adam", "", "B" }),

				/* 4 */

				new JadeVoiceInfo("b_game125_4_yangyang", "[name]p1", "____用这些按钮，帮，boat，躲开炸弹，收集金币。dodge the bombs and collect the coins.", "", "hint", new String[]
				{ "", "", "adam", "", "B" }),

				/* 5 */

				new JadeVoiceInfo("b_game125_5_yangyang", "", "game over!", "", "story", new String[] { "", "", "adam", "", "B" }),

				
				new JadeVoiceInfo("<boat_en>","","boat","","response",new String[] {"","吃到金币","合音","","B"}),
				new JadeVoiceInfo("<wrong_aiya>","","哎呀！","","response",new String[] {"","碰到炸弹","合音","","B"}),
				new JadeVoiceInfo("<wrong_zaogao>","","糟糕！","","response",new String[] {"","","合音","","B"}),
				new JadeVoiceInfo("<wrong_oops>","","oops！","","response",new String[] {"","","合音","","B"}),
				new JadeVoiceInfo("<wrong_ah>","","啊！","","response",new String[] {"","","合音","","B"}),

		};
	}
}
