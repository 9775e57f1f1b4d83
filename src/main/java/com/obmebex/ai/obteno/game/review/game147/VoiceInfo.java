/*
 * Supplies the spoken lines for the game147 review game by filling the inherited data array with
 * JadeVoiceInfo entries. Each entry gives a key, an optional name marker, the text to speak, an
 * empty field, a category ("hint", "story", "response" or blank), and a five-string array that
 * ends with the letter "D".
 */
package com.obmebex.ai.obteno.game.review.game147;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Entries with a plain key hold the intro, instructions, the name-marked hint and the
		// closing line, in that order. The angle-bracket keys are single "response" words: the
		// target word "dark" and three short wrong-answer words.
		data = new JadeVoiceInfo[] { 
			new JadeVoiceInfo(  "d_game147_0a_all", "", "d, dark, 黑暗。/ddd/ dark", "", "", new String[] { 
				"0", "", "合音", "", "D"   }),
			new JadeVoiceInfo(  "d_game147_0b_yangyang", "", "dark 的第一个字母是 d", "", "", new String[] { 
				"0", "", "adam", "", "D"   }),
			new JadeVoiceInfo( 
				"d_game147_1_yangyang", "", "我们来玩个考验速度的小游戏吧。Let's play a game!", "", "", 
				new String[] { 
					"1", "", "adam", "", "D"   }),
			new JadeVoiceInfo( 
				"d_game147_2_yangyang", "", "要快速点中，落下来的，dark，方块，或者，dark，的东西。注意可别点到其他浅色的东西哦。", "", "", 
				new String[] { 
					"1", "动画演示", "adam", "", "D"   }),
			new JadeVoiceInfo( 
				"d_game147_3_yangyang", "", "准备好了吗？", "", "", 
				new String[] { 
					"1", "", "adam", "", "D"   }),
			new JadeVoiceInfo( 
				"d_game147_4_yangyang", "[name]p1", "_____快来点中，dark，的方块或者东西。", "", "hint", 
				new String[] { 
					"", "", "adam", "", "D"   }),
			new JadeVoiceInfo( 
				"d_game147_5_yangyang", "", "游戏结束了，一起来看看你的成绩吧。", "", "story", 
				new String[] { 
					"", "", "adam", "", "D"   }),
			new JadeVoiceInfo(  "<dark_en>", "", "dark", "", "response", new String[] { 
				"", "", "合音", "",
				"D"   }),
			new JadeVoiceInfo(  "<wrong_game_over>", "", "game over", "", "response", new String[] { 
				"", "", "合音", "",
				"D"   }),
			new JadeVoiceInfo(  "<wrong_oops>", "", "oops", "", "response", new String[] { 
				"", "", "合音", "",
				"D"   }),
			new JadeVoiceInfo(  "<wrong_sorry>", "", "sorry", "", "response", new String[] { 
				"", "", "合音", "",
				"D"   })  
		};
	}
}
