/*
 * Builds the voice-line table for the origami review game by filling the inherited data array in
 * the constructor. It covers an intro, then step-by-step paper-plane folding instructions, then a
 * shooting mini-game with the plane and a final score line. Each entry holds a key, an optional
 * name tag, the text, an empty field, a category and a five-string array of extra fields.
 */
package com.obmebex.ai.obteno.game.review.game252;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The "[name]p1" tag appears on the first folding prompt and on both hint lines, each of which
	 * starts its text with underscores. Only the first hint carries a note in the second array
	 * slot, saying that every hint reuses that one line.
	 */
	public VoiceInfo() {
		// Narrated lines leave the category empty and number their first array slot "0", "1", "2"
		// or "11" as the lesson moves from the letter intro, through folding, to the finished
		// plane and game rules. Folding prompts 4a and 8 to 16 are tagged "game", the two hints
		// "hint" and the closing score line "story", and all of these leave the first slot empty.
		data = new JadeVoiceInfo[] { 
			new JadeVoiceInfo("o_game252_0a_all", "", "O, origami, 折纸。/ooo/ origami", "", "",
							new String[] { "0", "", "合音", "", "O" }),
					new JadeVoiceInfo("o_game252_0b_yangyang", "", "origami 的第一个字母是 O", "", "",
							new String[] { "0", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game252_2_yangyang", "", "小z，我来教你折纸飞机吧。", "", "",
							new String[] { "1", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game252_3_z", "", "yay！", "", "",
							new String[] { "1", "", "joy", "", "O" }),
					new JadeVoiceInfo("o_game252_4_yangyang", "", "你和我一样，拿出一张长方形的纸， take a rectangle paper", "", "",
							new String[] { "1", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game252_4a_yangyang", "[name]p1","_____点一点，先把纸从中间对折一下。",
							"", "game",
							new String[] { "", "", "adam", "", "O" }),

					new JadeVoiceInfo("o_game252_5_yangyang", "[name]p1", "____点一点进入下一步吧。  Tap to the next step.", "", "hint",  new String[] {
							"",  "动画放完，长时间没有动作放这句话，hint都用同一句", "adam", "", "O" }),


					new JadeVoiceInfo("o_game252_6_yangyang", "", "然后把纸展开。", "", "",
							new String[] { "2", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game252_7_yangyang", "", "这里会留下一条印子。", "", "",
							new String[] { "2", "", "adam", "", "O" }),


					new JadeVoiceInfo("o_game252_8_yangyang", "", "接下来，把左边这个小角，沿着虚线往上对折，对齐到中间的印子。",
							"", "game", new String[] { "", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game252_9_yangyang", "", "上面的小角也是一样，往中间的印子对折。",
							"", "game", new String[] { "", "", "adam", "", "O" }),

					new JadeVoiceInfo("o_game252_10_yangyang", "", "现在把折出来的三角形，留出一点距离，沿着这条竖线往右边对折。",
							"", "game", new String[] { "", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game252_11_yangyang", "", "再把左边的小角，沿着虚线往上对折，对齐到中间的印子。",
							"", "game", new String[] { "", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game252_12_yangyang", "", "上面的小角也一样的折法。",
							"", "game", new String[] { "", "", "adam", "", "O" }),

					new JadeVoiceInfo("o_game252_13_yangyang", "", "下一步把这个小三角，像这样往外折。",
							"", "game", new String[] { "", "", "adam", "", "O" }),

					new JadeVoiceInfo("o_game252_14_yangyang", "", "再沿着中间的线对折一下。",
							"", "game", new String[] { "", "", "adam", "", "O" }),


					new JadeVoiceInfo("o_game252_15_yangyang", "", "现在把下面的一块，往上折，对齐最上面的边。",
							"", "game", new String[] { "", "", "adam", "", "O" }),

					new JadeVoiceInfo("o_game252_16_yangyang", "", "然后再翻过来，也这样折一遍。",
							"", "game", new String[] { "", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game252_17_yangyang", "", "ta~da~ 一架纸飞机折好了！  It‘s done!", "", "",
							new String[] { "11", "", "adam", "", "O" }),

					new JadeVoiceInfo("o_game252_18_yangyang", "", "我们来用这架纸飞机，一起去玩个游戏吧。  Let's  play a game!",
							 "", "",
							new String[] { "11", "", "adam", "", "O" }),
					new JadeVoiceInfo("o_game252_19_z", "", "sounds great！",
							"", "",
							new String[] { "11", "", "joy", "", "O" }),

					new JadeVoiceInfo("o_game252_20_yangyang", "", "像这样左右移动飞机，发射炮弹，打掉对面飞来的飞机。也要注意躲开对面射过来的炮弹哦。",
							 "", "",
							new String[] { "11", "", "adam", "", "O" }),


					new JadeVoiceInfo("o_game252_21_yangyang", "[name]p1", "____左右移动来发射炮弹，打掉对面的飞机。 Move to shoot the planes.", "", "hint",  new String[] {
							"",  "", "adam", "", "O" }),



					new JadeVoiceInfo("o_game252_22_yangyang", "", "game over！来看看你的得分吧！", "", "story",  new String[] {
							"",  "", "adam", "", "O" }),

         };
	}

}
