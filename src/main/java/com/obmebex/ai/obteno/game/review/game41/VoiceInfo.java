/*
 * Holds the voice lines for the game41 review game. These cover the letter B introduction, the
 * task and hint prompts, the time-up line, and short responses for wrong and correct taps. Each
 * entry pairs an id and script text with a category such as game, hint, story or response, plus a
 * five-element string array.
 */
package com.obmebex.ai.obteno.game.review.game41;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// Ids 0a to 0f put "0" in the array's first slot and b_game41_1 puts "1"; the rest leave
		// it empty. The game and hint prompts carry [name]p1 in the second field, and their
		// scripts begin with a blank gap. Only the <b> response fills the array's second slot.
		JadeVoiceInfo[] data = {
				new JadeVoiceInfo("b_game41_0a_lanlan", "", "这是字母大b。 the big b", "", "", new String[] {"0", "", "oscar", "", "B" }),
				new JadeVoiceInfo("b_game41_0b_lanlan", "", "这是字母小b。 the small b", "", "", new String[] {"0", "", "oscar", "", "B" }),
				new JadeVoiceInfo("b_game41_0c_lanlan", "", "字母B在单词里面经常发 /bbb/ /bbb/", "", "", new String[] {"0", "", "oscar", "", "B" }),
				new JadeVoiceInfo("b_game41_0d_lanlan", "", "看！/bbb/boat 小船", "", "", new String[] {"0", "", "oscar", "", "B" }),
				new JadeVoiceInfo("b_game41_0e_lanlan", "", "还有 /bbb/Brazil 足球之国巴西", "", "", new String[] {"0", "", "oscar", "", "B" }),
				new JadeVoiceInfo("b_game41_0f_lanlan", "", "我们一起来玩个字母B的游戏吧。", "", "", new String[] {"0", "", "oscar", "", "B" }),
				new JadeVoiceInfo("b_game41_1_lanlan", "", "小青蛙今天想吃带字母b的苍蝇，我们来帮它吧。Let's help the little frog.", "", "", new String[] {"1", "", "oscar", "", "B" }),
				new JadeVoiceInfo("b_game41_2_lanlan", "[name]p1", "_____来找到带字母b的苍蝇，帮小青蛙加餐。Can you find the fly with letter b on it?", "", "game", new String[] {"", "", "oscar", "", "B" }),
				new JadeVoiceInfo("b_game41_3_lanlan", "[name]p1", "____ 找到带字母b的苍蝇。Find the fly with letter b on it.", "", "hint", new String[] {"", "", "oscar", "", "B" }),
				new JadeVoiceInfo("b_game41_4_lanlan", "", "时间到了！Time's up! 来看看你帮小青蛙吃了多少虫子！", "", "story", new String[] {"", "", "oscar", "", "B" }),
				new JadeVoiceInfo("<wrong_oops>"            , "", "oops"             , ""    , "response", new String[] {"", "", "合音",  "", "B"}),
				new JadeVoiceInfo("<wrong_no_no>"           , "", "no no"            , ""    , "response", new String[] {"", "", "合音",  "", "B"}),
				new JadeVoiceInfo("<wrong_nope>"            , "", "nope"             , ""    , "response", new String[] {"", "", "合音",  "", "B"}),
				new JadeVoiceInfo("<wrong_try_again>"               , ""      , "try again"               , ""    , "response", new String[] {"", "", "合音",  "", "B"}),
				new JadeVoiceInfo("<wrong_not_right>"               , ""      , "not right"               , ""    , "response", new String[] {"", "", "合音",  "", "B"}),
				new JadeVoiceInfo("<b>", "", "b", "", "response", new String[] {"", "吃到了", "合音", "", "B"})
		};

		// Set last, so data holds the full table once the constructor ends.
		this.data = data;
	}
}
