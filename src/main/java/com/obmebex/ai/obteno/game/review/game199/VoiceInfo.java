/*
 * Lists fourteen voice lines for game199: five opening dialogue lines, one hint, one clear line
 * and seven short response words such as kimchi, hooray and bingo. Each entry carries an id, the
 * spoken text, a category in its fifth field (empty, hint, story or response) and a string array
 * whose third element names the voice, with every response word set to the chorus value 合音. Only
 * the hint entry fills the second field, with [name]p1, and its text opens with a run of
 * underscores.
 */
package com.obmebex.ai.obteno.game.review.game199;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The array's first element is 1 only for the five opening lines, and its second holds
		// delivery notes where given: speak happily for the clear line, and say hooray after each
		// level is passed.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("k_game199_1_z", "", "阳阳，Kim阿姨做的，kimchi，真好吃呀！Kimchi is so yummy!", "", "", new String[] { "1", "", "nora", "", "K" }),
				new JadeVoiceInfo("k_game199_2_yangyang", "", "嗯，我也超喜欢吃的。而且我还做了一个跟，kimchi，有关的小游戏，我们一起来玩吧。", "", "", new String[] { "1", "", "owen", "", "K" }),
				new JadeVoiceInfo("k_game199_3_z", "", "好！", "", "", new String[] { "1", "", "nora", "", "K" }),
				new JadeVoiceInfo("k_game199_4_yangyang", "", "像这样用手滑动，就可以一起移动，kimchi，和罐子，我们要想办法让，kimchi，掉进罐子里。看！我们成功了！如果想把，kimchi，和罐子的位置恢复到一开始的地方，可以按一按这个按钮重新开始哦。", "", "", new String[] { "1", "", "owen", "", "K" }),
				new JadeVoiceInfo("k_game199_5_yangyang", "", "我们现在就开始吧。", "", "", new String[] { "1", "", "owen", "", "K" }),
				new JadeVoiceInfo("k_game199_6_yangyang", "[name]p1", "____用手滑动，让，kimchi，掉进罐子里。Let's put the kimchi into the jar.", "", "hint", new String[] { "", "", "owen", "", "K" }),
				new JadeVoiceInfo("k_game199_7_yangyang", "", "你超棒的！通关了！", "", "story", new String[] { "", "语气要开心", "owen", "", "K" }),
				new JadeVoiceInfo("<kimchi_en>", "", "kimchi", "", "response", new String[] { "", "", "合音", "", "K" }),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] { "", "每次过一关以后说", "合音", "", "K" }),
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] { "", "", "合音", "", "K" }),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] { "", "", "合音", "", "K" }),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] { "", "", "合音", "", "K" }),
				new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] { "", "", "合音", "", "K" }),
				new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] { "", "", "合音", "", "K" }),
		};
	}

}
