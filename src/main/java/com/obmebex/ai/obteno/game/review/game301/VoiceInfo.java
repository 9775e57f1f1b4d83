/*
 * Builds the voice-line table for game301: the constructor fills the inherited data array with one
 * JadeVoiceInfo per recorded line, each keyed by a t_game301_ name and carrying its spoken text.
 * There are 39 entries: an opening pair (0a, 0b), thirteen numbered script lines, twenty game1
 * lines whose texts give a count of seconds from 1 to 20, one <time_en> response and three win
 * responses. Other code reads the table through data, since the class adds no methods.
 */
package com.obmebex.ai.obteno.game.review.game301;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Has no fields of its own; everything it provides comes through the data array set in the
 * constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * In each entry's five-element array the last element is always T. The first is 0 for the 0a
	 * and 0b entries, 1 for entries 1 to 6, and empty for the rest. The third is 合音 for 0a and
	 * <time_en> and adam for every other entry. The second is empty everywhere except the
	 * t_game301_8 hint, which carries a note.
	 */
	public VoiceInfo () {
		// The base constructor runs first, so the assignment to data below replaces whatever it
		// may have stored there.
		super();

		// The entries tagged game (t_game301_7 and 9 to 12) all use the p1[time]p2 pattern and put
		// a ____ blank mid-sentence, matching the token sitting between p1 and p2. The hint entry
		// 8 uses [name]p1 and puts its blank at the start. The fourth constructor argument is
		// empty in every entry. To add a line, add one element here with the same argument layout.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("t_game301_0a_all", "", "T, time, 时间。/ttt/ time", "", "", new String[] { "0", "", "合音", "", "T" }),
				new JadeVoiceInfo("t_game301_0b_yangyang", "", "time 的第一个字母是 T", "", "", new String[] { "0", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_1_yangyang", "", "我们来玩一个数时间，time，的小游戏。Let’s play a game！", "", "", new String[] { "1", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_2_yangyang", "", "比如我们要在心里面数出8秒。", "", "", new String[] { "1", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_3_yangyang", "", "开始！", "", "", new String[] { "1", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_4_yangyang", "", "1，2，3，4，5，6，7，8", "", "", new String[] { "1", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_5_yangyang", "", "数完了，点一下秒表，看你数得对不对。", "", "", new String[] { "1", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_6_yangyang", "", "计时9秒，well done，跟8秒很接近哦。", "", "", new String[] { "1", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_7_yangyang", "p1[time]p2", "这次来数出 ____ ，开始！", "", "game", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_8_yangyang", "[name]p1", "____ 数完了吗？一起来看看时间吧。", "", "hint", new String[] { "",
					"如果用户超过60秒以后，还是没点秒表，再播hint，然后秒表自动", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_9_yangyang", "p1[time]p2", "再来一次，数出 ____ ，开始！", "", "game", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_10_yangyang", "p1[time]p2", "one more time，数出 ____ ，开始！", "", "game", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_11_yangyang", "p1[time]p2", "count again，数出 ____ ，开始！", "", "game", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_12_yangyang", "p1[time]p2", "最后一次，last round！数出 ____ ，开始！", "", "game", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_13_yangyang", "", "游戏结束，来看看你的得分吧。", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_1_yangyang", "", "1秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_2_yangyang", "", "2秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_3_yangyang", "", "3秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_4_yangyang", "", "4秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_5_yangyang", "", "5秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_6_yangyang", "", "6秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_7_yangyang", "", "7秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_8_yangyang", "", "8秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_9_yangyang", "", "9秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_10_yangyang", "", "10秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_11_yangyang", "", "11秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_12_yangyang", "", "12秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_13_yangyang", "", "13秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_14_yangyang", "", "14秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_15_yangyang", "", "15秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_16_yangyang", "", "16秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_17_yangyang", "", "17秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_18_yangyang", "", "18秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_19_yangyang", "", "19秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_20_yangyang", "", "20秒", "", "", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("<time_en>", "", "time", "", "response", new String[] { "", "", "合音", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_win1_yangyang", "", "yay！你赢了！", "", "response", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_win2_yangyang", "", "这轮是小兔子赢了，下次继续努力！", "", "response", new String[] { "", "", "adam", "", "T" }),
				new JadeVoiceInfo("t_game301_game1_win3_yangyang", "", "wow 小熊赢了，你下次要加油哦！", "", "response", new String[] { "", "", "adam", "", "T" })
		};
	}
}
