/*
 * Lists this game's voice lines as JadeVoiceInfo entries. Each entry has an id, an optional second
 * field, the spoken text, two more fields and a five-element string array. The t_game298 lines
 * introduce the letter T and the word temple, then explain that direction buttons wipe the temple
 * floor before the countdown ends, and finally cover time's up, encouragement and the clear. The
 * angle-bracketed ids are short replies marked response: the word temple, level one to five, and
 * the wrong and right feedback words.
 */
package com.obmebex.ai.obteno.game.review.game298;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Only t_game298_3 sets the second field, to [name]p1, and its text opens with a blank. In
		// the array, the first element is 0 for the two opening lines, 1 for the next two and
		// empty elsewhere. The second element holds a note only on <game1>, saying it is spoken
		// before each level. The last element is T on every entry.
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("t_game298_0a_all", "", "T, temple, 庙。/ttt/ temple", "", "", new String[]{"0", "", "合音", "", "T"}),
				new JadeVoiceInfo("t_game298_0b_yangyang", "", "temple 的第一个字母是 T", "", "", new String[]{"0", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game298_1_yangyang", "", "我们来把这座庙，temple，打扫干净吧。Let\u2019s clean the temple！", "", "", new String[]{"1", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game298_2_yangyang", "", "像这样，按方向按钮，就能帮我把，temple 里的地板擦干净。速度要快哦，在倒计时结束前，全部都擦完，就可以进入下一关了，加油加油！", "", "", new String[]{"1", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game298_3_yangyang", "[name]p1", "____ 按方向按钮，帮我把 temple 的地板都擦干净。Let\u2019s clean the temple！", "", "", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game298_4_yangyang", "", "时间到！Time\u2019s up！下次继续努力吧。", "", "", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game298_5_yangyang", "", "没关系，下次继续加油！", "", "", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("t_game298_6_yangyang", "", "congratulations，你通关了，好厉害呀！", "", "", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("<temple_en>", "", "temple", "", "response", new String[]{"", "", "adam", "", "T"}),
				new JadeVoiceInfo("<game1>", "", "level one", "", "response", new String[]{"", "每一关开始之前说", "合音", "", "T"}),
				new JadeVoiceInfo("<game2>", "", "level two", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<game3>", "", "level three", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<game4>", "", "level four", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<game5>", "", "level five", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<wrong_game_over>", "", "game over", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[]{"", "", "合音", "", "T"}),
				new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", "", "T"}),
		};
	}

}
