/*
 * Declares the voice lines of this review game as 19 JadeVoiceInfo entries, each with a key, a
 * second field, the spoken text, an empty field, a label such as hint, story or response, and a
 * four-value array. The six keys starting with w_game363 cover the letter W intro, the rules, the
 * start hint and the time's-up line. The thirteen bracketed keys are short response lines: six for
 * correct answers, six for wrong ones, plus the wings chant.
 */
package com.obmebex.ai.obteno.game.review.game363;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Only w_game363_3 sets the second field, to [name]p1, and its text is the only one starting
	 * with a ____ blank. The array's first value is 0 for the two w_game363_0 keys, 1 for the next
	 * two, and empty for the rest.
	 */
	public VoiceInfo() {
		super();
		
		// 以下是新定义区域
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("w_game363_0a_all", "", "W, wing, 翅膀。/www/ wing", "", "", new String[] {"0", "", "合音", ""}),
				new JadeVoiceInfo("w_game363_0b_yangyang", "", "wing 的第一个字母是 W", "", "", new String[] {"0", "", "adam", ""}),
				new JadeVoiceInfo("w_game363_1_yangyang", "", "我们一起来玩个给玩具装翅膀 wings 的游戏吧。Let’s play.", "", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("w_game363_2_yangyang", "", "像这样，先找到一对翅膀，wings，给玩具装上去。再加上你喜欢的装饰，就能得分！我们来比比手速吧！加油加油！", "", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("w_game363_3_yangyang", "[name]p1", "____ 来给玩具装上，wings 和装饰吧。 Let’s complete the toys.", "", "hint", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_game363_4_yangyang", "", "time’s up，来看看你的得分。", "", "story", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("<ww_wings>", "", "/ww/wings", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", ""}),
				};
	}
}
