/*
 * Declares the game's voice lines, each a JadeVoiceInfo in the inherited data array. They are
 * fixed prompts for the rope word and the play instructions, spoken letter responses a through r,
 * and six wrong-answer phrases.
 */
package com.obmebex.ai.obteno.game.review.game278;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// Each entry has a key, an optional placeholder field, the spoken text, an empty fourth
		// field, a category and a five-string array. The array's last item is "R" in every entry,
		// and its third item is one of two labels. Prompt keys start with r_game278_ and a number,
		// while response keys are wrapped in angle brackets. The array's first item is "0" for the
		// two rope-word lines, "1" for the next two, and empty in all later entries.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("r_game278_0a_all", "", "R, rope, 绳子。/rrr/ rope", "", "", new String[]{"0", "", "合音", "", "R"}),
				new JadeVoiceInfo("r_game278_0b_yangyang", "", "rope 的第一个字母是 R", "", "", new String[]{"0", "", "adam", "", "R"}),
				new JadeVoiceInfo("r_game278_2_yangyang", "", "let’s play with jumping rope!", "", "", new String[]{"1", "", "adam", "", "R"}),
				new JadeVoiceInfo("r_game278_3_yangyang", "", "look！根据上面的小写字母，找到对应的大写字母，就能帮我 jump rope。", "", "", new String[]{"1", "", "adam", "", "R"}),
				new JadeVoiceInfo("r_game278_4_yangyang", "[name]p1", "____ 找到正确的大写字母，来跟我一起 jump rope！Let's jump rope!", "", "hint", new String[]{"", "", "adam", "", "R"}),
				new JadeVoiceInfo("r_game278_5_yangyang", "", "time’s up！It‘s fun！", "", "story", new String[]{"", "", "adam", "", "R"}),
				new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<b>", "", "b", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<c>", "", "c", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<d>", "", "d", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<e>", "", "e", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<f>", "", "f", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<g>", "", "g", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<h>", "", "h", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<i>", "", "i", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<j>", "", "j", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<k>", "", "k", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<l>", "", "l", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<m>", "", "m", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<o>", "", "o", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<p>", "", "p", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<q>", "", "q", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "R"}),
				new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "R"}),

		};
	}
}
