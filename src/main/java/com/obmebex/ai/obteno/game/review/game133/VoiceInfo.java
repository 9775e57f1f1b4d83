/*
 * Holds the voice lines for game 133 as a table of JadeVoiceInfo entries built in the constructor.
 * Each entry pairs a key with spoken text and a five-slot string array. The keys fall into two
 * groups: b_game133_ lines for the intro, the prompt and the goodbyes, then angle-bracket keys
 * prefixed right_ or wrong_ for answer feedback.
 */
package com.obmebex.ai.obteno.game.review.game133;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏133的语音信息列表
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Fills the inherited data array directly, so anything reading it sees exactly these nineteen
	 * entries in this order.
	 */
	public VoiceInfo() {
		// Only the b_game133_5 entry carries [name]p1 in its second field, and its text starts
		// with a run of underscores. The fifth slot of every meta array is B, and only the first
		// five entries set the first slot, to 0 or 1.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("b_game133_0a_all", "", "b, bear, 熊。/bbb/ bear", "", "",
						new String[] { "0", "", "合音", "", "B" }),
				new JadeVoiceInfo("b_game133_0b_yangyang", "", "bear 的第一个字母是 b", "", "",
						new String[] { "0", "", "adam", "", "B" }),
				new JadeVoiceInfo("b_game133_1_z", "",
						"我们今天来做售货员。店里有卖大，中，小，三个尺码的衣服。let's sell some clothes", "", "",
						new String[] { "1", "", "joy", "", "B" }),
				new JadeVoiceInfo("b_game133_2_yangyang", "",
						"嗯，这里可以量身高。如果身高在这条线下面，它就穿小号的衣服，如果在这两条线之间，就要穿中号的衣服，如果在最上面的两条线之间，适合他的就是大号衣服。",
						"", "",
						new String[] { "1", "动画演示，讲到哪个号码的衣服就哪个架子晃一晃", "adam", "", "B" }),
				new JadeVoiceInfo("b_game133_3_z", "",
						"好的，我们快点开始吧。Let's start！", "", "",
						new String[] { "1", "", "joy", "", "B" }),
				new JadeVoiceInfo("b_game133_5_yangyang", "[name]p1",
						"_____拿一件合适大小的衣服，给，bear 。", "",
						"hint", new String[] { "", "", "adam", "", "B" }),
				new JadeVoiceInfo("b_game133_6_yangyang", "",
						"时间到了 time's up，来看看你卖掉了几件衣服。", "",
						"story", new String[] { "", "", "adam", "", "B" }),
				new JadeVoiceInfo("b_game133_bye1_z", "", "bye bye bear", "",
						"response", new String[] { "", "", "joy", "", "B" }),
				new JadeVoiceInfo("b_game133_bye2_z", "", "see you bear", "",
						"response", new String[] { "", "", "joy", "", "B" }),

				new JadeVoiceInfo("<right_thanks>", "", "thanks", "",
						"response", new String[] { "", "熊买了衣服以后", "合音", "", "B" }),
				new JadeVoiceInfo("<right_thank_you>", "", "thank you", "",
						"response", new String[] { "", "随机一下", "合音", "", "B" }),
				new JadeVoiceInfo("<right_yay>", "", "yay", "",
						"response", new String[] { "", "", "合音", "", "B" }),
				new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "",
						"response", new String[] { "", "", "合音", "", "B" }),
				new JadeVoiceInfo("<right_awesome>", "", "awesome", "",
						"response", new String[] { "", "", "合音", "", "B" }),

				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response",
						new String[] { "", "", "合音", "", "B" }),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response",
						new String[] { "", "", "合音", "", "B" }),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "",
						"response", new String[] { "", "", "合音", "", "B" }),
				new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "",
						"response", new String[] { "", "", "合音", "", "B" }),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "",
						"response", new String[] { "", "", "合音", "", "B" }),
		};
	}

}
