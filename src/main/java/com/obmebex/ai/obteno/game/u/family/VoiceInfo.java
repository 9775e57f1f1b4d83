/*
 * Builds a voice table for the family football game by filling the inherited data array with 35
 * JadeVoiceInfo entries in four groups: six narration lines, eight words, thirteen right responses
 * and eight wrong responses, in that order. Each entry's first argument is its key and the third
 * holds its text.
 */
package com.obmebex.ai.obteno.game.u.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo to inherit the data field it fills, and so that an instance can be passed
 * wherever a JadeVoiceInfo is expected.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Java runs JadeVoiceInfo's no-argument constructor first and sets data afterward, so the
	 * table is in place once construction returns.
	 */
	public VoiceInfo() {
		// Narration keys are plain names numbered 1 to 6, while word and response keys are wrapped
		// in angle brackets. Narration entries leave the fifth argument empty, and the bracketed
		// entries set it to game or response. Within each bracketed group, only the first entry
		// puts a label in the second slot of its string array, and every bracketed entry puts the
		// same marker in the third slot. A new entry is another constructor call with the same
		// six-argument shape, placed in its group.
		this.data = new JadeVoiceInfo[] {  
			// u.family
			new JadeVoiceInfo("u_family_1_yangyang", "", "我们跟爸爸妈妈一起玩个踢球的对战游戏吧。Let's play football", "", "", new String[]{ "1", "", "adam", "" } ),
			new JadeVoiceInfo("u_family_2_yangyang", "", "等一下你会听到一个提示。", "", "", new String[]{ "1", "", "adam", "" } ),
			new JadeVoiceInfo("u_family_3_all", "", "ant", "", "", new String[]{ "1", "", "合音", "" } ),
			new JadeVoiceInfo("u_family_4_yangyang", "", "你听到了吗？这次的提示是，ant。我们像这样，滑动，ball，把它射进带，ant，图案的球门，就可以得分了。", "", "", new String[]{ "1", "", "adam", "" } ),
			new JadeVoiceInfo("u_family_5_yangyang", "", "ball，的外面一圈代表了时间，它在帮我们倒数，要在它全部走完之前射门哦。", "", "", new String[]{ "1", "", "adam", "" } ),
			new JadeVoiceInfo("u_family_6_yangyang", "", "我们来跟爸爸妈妈比一比，看看谁能最先射进10个，balls。", "", "", new String[]{ "1", "", "adam", "" } ),
			
			// u
			new JadeVoiceInfo("<umbrella_en>", "", "umbrella", "", "game", new String[] { "", "提示单词", "合音", "" }),
			new JadeVoiceInfo("<ugly_en>", "", "ugly", "", "game", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<uncle_en>", "", "uncle", "", "game", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<underground_en>", "", "underground", "", "game", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<unstoppable_en>", "", "unstoppable", "", "game", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<upset_en>", "", "upset", "", "game", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<upside_down_en>", "", "upside down", "", "game", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<u>", "", "u", "", "game", new String[] { "", "", "合音", "" }),
			
			// right
			new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] { "", "right response", "合音", "" }),
			new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_got_it>", "", "got it", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_right>", "", "right", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[] { "", "", "合音", "" }),
			
			// wrong
			new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "wrong response", "合音", "" }),
			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "" })
		};
	}
}
