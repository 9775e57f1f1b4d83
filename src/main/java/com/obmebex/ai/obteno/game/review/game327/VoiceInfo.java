/*
 * Builds the voice table for game 327 by filling the inherited data array with seventeen
 * JadeVoiceInfo entries when an instance is constructed. Each entry pairs a clip id with its
 * spoken text, a category in the fifth argument and a five-element string array.
 */
package com.obmebex.ai.obteno.game.review.game327;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The table holder and each of its rows share the JadeVoiceInfo type.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Narration ids use the w_game327_ prefix, while short feedback clips use angle-bracket
		// ids and the response category. Only the hint entry sets the second argument, to
		// [name]p1, and its text begins with a blank. Every trailing array ends with W, and its
		// first element is 0, 1 or empty.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("w_game327_0a_all", "", "W, wedding, 婚礼。/www/ wedding", "", "", new String[] {"0", "", "合音", "", "W"}),
			new JadeVoiceInfo("w_game327_0b_yangyang", "", "wedding 的第一个字母是 W", "", "", new String[] {"0", "", "adam", "", "W"}),
			new JadeVoiceInfo("w_game327_1_yangyang", "", "W精灵的朋友要举行婚礼，wedding！我们来帮忙一起做，wedding 的卡片吧。Let’s make some wedding invitations！", "", "", new String[] {"1", "", "adam", "", "W"}),
			new JadeVoiceInfo("w_game327_2_yangyang", "", "按照上面的样子，像这样，先来选择花边，然后选择新娘的手捧花，接下来是卡片的背景，最后再放上小动物的图案！这张，wedding 卡片就做好了！你也来试试吧！", "", "", new String[] {"1", "", "adam", "", "W"}),
			new JadeVoiceInfo("w_game327_3_yangyang", "[name]p1", "___ 来按照要求制作，wedding 卡片吧。Let’s make some wedding invitations.", "", "hint", new String[] {"", "", "adam", "", "W"}),
			new JadeVoiceInfo("w_game327_4_yangyang", "", "time’s up！来看看你做了几张，wedding invitations！", "", "story", new String[] {"", "", "adam", "", "W"}),
			new JadeVoiceInfo("<wedding_en>", "", "wedding", "", "response", new String[] {"", "放对东西说", "合音", "", "W"}),
			new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "放错", "合音", "", "W"}),
			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "", "W"}),
			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "", "W"}),
			new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "", "W"}),
			new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", "", "W"}),
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] {"", "一张卡片做好之后说", "合音", "", "W"}),
			new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] {"", "", "合音", "", "W"}),
			new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] {"", "", "合音", "", "W"}),
			new JadeVoiceInfo("<right_good_job>", "", "good job", "", "response", new String[] {"", "", "合音", "", "W"}),
			new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[] {"", "", "合音", "", "W"}),

		};
	}

}
