/*
 * Supplies the spoken lines for the game151 review game, a card game about the word "elephant", by
 * filling the inherited data array with JadeVoiceInfo entries. The fields match the game147 voice
 * list, but every entry ends with "E". The lines introduce the letter and then explain the rules:
 * remember where the elephant card is, flip cards along a path to reach it, and avoid the bomb
 * cards.
 */
package com.obmebex.ai.obteno.game.review.game151;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The keys run 0a, 0b and then 2 to 8. Entry 6 is the only hint, and it pairs the
		// "[name]p1" marker with a blank in its text. Entries 7 and 8 are two endings, one that
		// shows the score and one for running out of path. The angle-bracket entries are
		// "response" words: the target word and four short wrong-answer exclamations.
		data = new JadeVoiceInfo[] { 
			new JadeVoiceInfo(  "e_game151_0a_all", "", "e, elephant, 大象。/eee/ elephant", "", "", new String[] { 
				"0", "", "合音", "",
				"E"   }),
			new JadeVoiceInfo(  "e_game151_0b_yangyang", "", "elephant 的第一个字母是 e", "", "", new String[] { 
				"0", "", "adam", "", "E"   }),
			new JadeVoiceInfo( 
				"e_game151_2_yangyang", "", "elephant，是陆地上最大的动物。我们来玩个找到，elephant，的游戏吧。Let's play a game!", "", "", 
				new String[] { 
					"1", "", "adam", "",
					"E"   }),
			new JadeVoiceInfo( 
				"e_game151_3_yangyang", "", "这里有些卡片，先要记住，elephant，的卡片在哪里，然后沿路翻开卡片，帮我走到，elephant，卡片所在的地方。", "", "", 
				new String[] { 
					"1", "", "adam", "",
					"E"   }),
			new JadeVoiceInfo( 
				"e_game151_4_yangyang", "", "有些卡片是炸弹，要注意别踩到啦！", "", "", 
				new String[] { 
					"1", "", "adam", "",
					"E"   }),
			new JadeVoiceInfo( 
				"e_game151_5_yangyang", "", "现在正式开始吧！Time to start!", "", "story", 
				new String[] { 
					"", "", "adam", "",
					"E"   }),
			new JadeVoiceInfo( 
				"e_game151_6_yangyang", "[name]p1", "_____来翻开卡片，帮我走到，elephant，卡片所在的地方！Tap the cards to help me walk to the elephant.", "", "hint", 
				new String[] { 
					"", "", "adam", "",
					"E"   }),
			new JadeVoiceInfo( 
				"e_game151_7_yangyang", "", "game over! 来看看你得了几分！", "", "story", 
				new String[] { 
					"", "", "adam", "", 
					"E"   }),
			new JadeVoiceInfo( 
				"e_game151_8_yangyang", "", "没有路了！game over!", "", "story", 
				new String[] { 
					"", "", "adam", "", 
					"E"   }),
			new JadeVoiceInfo(  "<elephant_en>", "", "elephant", "", "response", new String[] { 
				"", "", "合音", "",
				"E"   }),
			new JadeVoiceInfo(  "<wrong_aiya>", "", "哎呀", "", "response", new String[] { 
				"", "", "合音", "",
				"E"   }),
			new JadeVoiceInfo(  "<wrong_zaogao>", "", "糟糕", "", "response", new String[] { 
				"", "", "合音", "",
				"E"   }),
			new JadeVoiceInfo(  "<wrong_oops>", "", "oops", "", "response", new String[] { 
				"", "", "合音", "",
				"E"   }),
			new JadeVoiceInfo(  "<wrong_ah>", "", "啊", "", "response", new String[] { 
				"", "", "合音", "",
				"E"   })  };
	}
}
