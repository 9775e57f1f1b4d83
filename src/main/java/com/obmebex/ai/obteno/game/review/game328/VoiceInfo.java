/*
 * Fills the inherited data array with the thirteen voice entries for game 328 when an instance is
 * constructed.
 */
package com.obmebex.ai.obteno.game.review.game328;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The table holder and each of its rows share the JadeVoiceInfo type.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The six narration lines come first, and the first elements of their arrays run 0, 0, 1,
		// 1, then empty. Only the hint line sets [name]p1, and its text begins with a blank. The
		// remaining seven are response clips: one angle-bracket id and six w_game328_game1_ ids
		// whose text is an English whale name.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("w_game328_0a_all", "", "W, whale, 鲸鱼。/www/ whale", "", "", new String[] {"0", "", "合音", "", "W"}),
			new JadeVoiceInfo("w_game328_0b_yangyang", "", "whale 的第一个字母是 W", "", "", new String[] {"0", "", "adam", "", "W"}),
			new JadeVoiceInfo("w_game328_1_yangyang", "", "我们来玩个拼，whale，的小游戏吧。Let’s play a game！", "", "", new String[] {"1", "", "adam", "", "W"}),
			new JadeVoiceInfo("w_game328_2_yangyang", "", "像这样滑动拼板，把，whale，的图片拼完整，就能得分啦！加速加速！", "", "", new String[] {"1", "", "adam", "", "W"}),
			new JadeVoiceInfo("w_game328_3_yangyang", "[name]p1", "____ 滑动拼板，把，whale，的图片拼完整。Let’s complete the whale picture！", "", "hint", new String[] {"", "", "adam", "", "W"}),
			new JadeVoiceInfo("w_game328_4_yangyang", "", "time’s up！来看看你拼好了多少，whale，的图片！", "", "story", new String[] {"", "", "adam", "", "W"}),
			new JadeVoiceInfo("<whale_en>", "", "whale", "", "response", new String[] {"", "滑动 的时候说", "合音", "", "W"}),
			new JadeVoiceInfo("w_game328_game1_orca", "", "Orca", "", "response", new String[] {"", "拼对了报名字", "合音", "", "W"}),
			new JadeVoiceInfo("w_game328_game1_blue_whale", "", "Blue whale", "", "response", new String[] {"", "", "合音", "", "W"}),
			new JadeVoiceInfo("w_game328_game1_narwhal", "", "Narwhal", "", "response", new String[] {"", "", "合音", "", "W"}),
			new JadeVoiceInfo("w_game328_game1_humpback_whale", "", "Humpback whale", "", "response", new String[] {"", "", "合音", "", "W"}),
			new JadeVoiceInfo("w_game328_game1_beluga_whale", "", "Beluga whale", "", "response", new String[] {"", "", "合音", "", "W"}),
			new JadeVoiceInfo("w_game328_game1_sperm_whale", "", "sperm whale", "", "response", new String[] {"", "", "合音", "", "W"}),

		};
	}

}
