package com.obmebex.ai.obteno.game.review.game332;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo, so the same type serves both as the table holder and as each row; only
 * the inherited data field is filled here.
 */
public class VoiceInfo extends JadeVoiceInfo {
	
	/**
	 * Takes no inputs, and each construction builds a new array with the same contents.
	 */
	public VoiceInfo() {
		// Replaces the inherited data array. Rows whose second argument is [name]p1 (ids 2, 3, 5
		// and 8) start their text with a _____ blank, and all other rows pass an empty string
		// there. The fifth argument tags a row as game, hint, story or response, or leaves it
		// empty. The array's first string is "0" for the intro rows, "2" for ids 6 and 7, and
		// empty elsewhere. Its third string is "adam" for the lines and 合音 for the responses.
		data = new JadeVoiceInfo[] { 
		
				new JadeVoiceInfo("w_game332_0a_yangyang", "", "这是字母大w。 the big w", "", "", new String[]{ "0", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_0b_yangyang", "", "这是字母小 w。 the small w", "", "", new String[]{ "0", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_0c_yangyang", "", "字母w在单词里面经常发 /www/ /www/", "", "", new String[]{ "0", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_0d_yangyang", "", "你知道轮子吗？/www/wheel，它转得超快哦。", "", "", new String[]{ "0", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_0e_yangyang", "", "look！它被一阵风，/www/wind 吹跑了。", "", "", new String[]{ "0", "", "adam", "", "W" }),
				
				new JadeVoiceInfo("w_game332_1_yangyang", "", "我们来写一写字母W。Let’s write letter W.", "", "game", new String[]{ "", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_2_yangyang", "[name]p1", "_____跟着箭头写出字母大W。Can you write the big W?", "", "game", new String[]{ "", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_3_yangyang", "[name]p1", "_____跟着箭头写出字母大W。write the big W.", "", "hint", new String[]{ "", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_4_yangyang", "", "well done！接下来写出字母小 w。Let’s write the little w?", "", "game", new String[]{ "", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_5_yangyang", "[name]p1", "_____跟着箭头写出字母小 w。write the little w.", "", "hint", new String[]{ "", "", "adam", "", "W" }),
				
				new JadeVoiceInfo("w_game332_6_yangyang", "", "我们用字母来玩个排顺序的游戏吧。Let’s play another game！", "", "", new String[]{ "2", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_7_yangyang", "", "look！出来了字母卡片，我们像这样，按照字母表的顺序，把卡片放进空格里，就能得分！速度要快哦！加油吧！", "", "", new String[]{ "2", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_8_yangyang", "[name]p1", "_____ 把字母卡片，按照字母表的顺序放进空格里。Put the letters back.", "", "hint", new String[]{ "", "", "adam", "", "W" }),
				new JadeVoiceInfo("w_game332_9_yangyang", "", "time‘s up！来看看你的分数吧。", "", "story", new String[]{ "", "", "adam", "", "W" }),
				
				new JadeVoiceInfo("<funny_www>", "", "/www/", "", "response", new String[]{ "", "写字过程", "合音", "", "W" }),
				new JadeVoiceInfo("<w>", "", "w", "", "response", new String[]{ "", "写好字", "合音", "", "W" }),
				new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{ "", "卡片放对", "合音", "", "W" }),
				new JadeVoiceInfo("<b>", "", "b", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<c>", "", "c", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<d>", "", "d", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<e>", "", "e", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<f>", "", "f", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<g>", "", "g", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<h>", "", "h", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<i>", "", "i", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<j>", "", "j", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<k>", "", "k", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<l>", "", "l", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<m>", "", "m", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<o>", "", "o", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<p>", "", "p", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<q>", "", "q", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<s>", "", "s", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<t>", "", "t", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<u>", "", "u", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<v>", "", "v", "", "response", new String[]{ "", "", "合音", "", "W" }),
				
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{ "", "放错", "合音", "", "W" }),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{ "", "", "合音", "", "W" }),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{ "", "", "合音", "", "W" }),
				};
	}
	
}
