/*
 * Defines the voice lines for scene 24 as JadeVoiceInfo records, filled into the inherited data
 * array on construction. Narrative, prompt and hint lines come first, each game prompt followed by
 * its hint. Then come the four single-letter responses and, for each mini-game, its wrong, revert
 * and right responses. Each record holds a key, a name template, the spoken text, an empty fourth
 * string, a category ("game", "hint", "responses" or empty) and a four-element string array.
 */
package com.obmebex.ai.obteno.game.p.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Keys use the p_scene24_ prefix, except the four letter responses, which are written as the
 * letter in angle brackets. Response keys encode the game number and the outcome: for example,
 * p_scene24_game4_revert2_yangyang is the second revert response of game 4, and right1 marks the
 * single success line of a game.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Name templates pair with the underscore blanks in the text. "[name]p1" goes with text that
	 * opens with the blank, as in p_scene24_6_yangyang. "p1[name]p2" on p_scene24_16a_yangyang
	 * goes with a blank that follows a leading word. Every record with an empty template has no
	 * blank in its text.
	 */
	public VoiceInfo() {
		// In the trailing array, the first element is a number string ("2", "3" or "5") on four
		// narrative lines whose category is empty, and it is empty everywhere else. The second
		// element is an occasional note, found on p_scene24_game2_right1_z and on the game4 and
		// game6 wrong and revert lines. The third is a speaker label, and the fourth is empty in
		// every record. The <o>, <p>, <e> and <n> entries each speak one letter, in the O-P-E-N
		// order that p_scene24_0b_yangyang asks the player to press.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("p_scene24_0aa_smallp", "",
						"可以按下，o-p-e-n 这几个按钮来打开发动机盖子。", "",
						"game", new String[] { "", "", "王晓东", "" }),
				new JadeVoiceInfo("p_scene24_0b_yangyang", "[name]p1",
						"_____按顺序按下按钮，o-p-e-n，打开盖子。Can you press the O-P-E-N buttons？", "",
						"hint", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_2_smallp", "",
						"嗯，蓄电池上的连接线好像断开了，我们来把它接起来吧。Let's connect the wires.", "",
						"", new String[] { "2", "", "王晓东", "" }),

				new JadeVoiceInfo("p_scene24_6_yangyang", "[name]p1",
						"_____试一试把连接线的夹子，夹在蓄电池的螺丝上，can you connect the wires?", "",
						"game", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_7_yangyang", "[name]p1",
						"______把连接线的夹子，夹在螺丝上, connect the wires now.", "",
						"hint", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_8_smallp", "","good work! 蓄电池通电了。", "", "", new String[] { "3", "", "王晓东", "" }),

				new JadeVoiceInfo("p_scene24_10_smallp", "",
						"车子的油也不多了，我们来加点油吧。", "",
						"game", new String[] { "", "", "王晓东", "" }),

				new JadeVoiceInfo("p_scene24_11a_yangyang", "[name]p1",
						"____来找一找，油箱的盖子在哪里？Let's find the fuel cap!", "",
						"game", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("p_scene24_11b_yangyang", "[name]p1",
						"____找到油箱的盖子。Time to look for the fuel cap!", "",
						"hint", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_12_yangyang", "[name]p1",
						"_____ 现在来给雪地车加点油, Let's fill up the car.", "",
						"game", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_13_yangyang", "[name]p1",
						"_____ 把油桶拖到油箱处，给雪地车加点油, Fill up the car.", "",
						"hint", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_16_smallp", "","这里有个齿轮也有点磨损了。我们来换一个吧。Let's change the gear.",
						"", "game", new String[] { "", "", "王晓东", "" }),
				
				new JadeVoiceInfo("p_scene24_16a_yangyang", "p1[name]p2",
						"好，_____把磨损的齿轮拿下来。First, take off the old one.", "",
						"game", new String[] { "", "", "ben", "" }),
				
				new JadeVoiceInfo("p_scene24_16b_yangyang", "[name]p1",
						"_____把磨损的齿轮拿下来。Let's take off the worn gear.", "",
						"hint", new String[] { "", "", "ben", "" }),
				
				new JadeVoiceInfo("p_scene24_18_smallp", "","好，现在把新的齿轮装上去。Now we can place a new gear.",
						"", "game", new String[] { "", "", "王晓东", "" }),

				new JadeVoiceInfo("p_scene24_19_yangyang", "[name]p1",
						"_____把新的齿轮装上。Let's put the new gear on!", "",
						"hint", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_20_smallp", "","雪地车修好了！We’re good to go！",
						"", "", new String[] { "5", "", "王晓东", "" }),


				new JadeVoiceInfo("p_scene24_21_all", "","yay！",
						"", "", new String[] { "5", "", "ben&mia", "" }),


				
				new JadeVoiceInfo("<o>", "", "o", "", "responses",
						new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<p>", "", "p", "", "responses",
						new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<e>", "", "e", "", "responses",
						new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<n>", "", "n", "", "responses",
						new String[] { "", "", "合音", "" }),


				new JadeVoiceInfo("p_scene24_game2_wrong1_yangyang", "",
						"不对哦，夹子和螺丝的颜色不一样，try again", "",
						"responses", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game2_wrong2_yangyang", "",
						"no no，夹子和螺丝没有按照颜色配起来，their colour are not matching, 再试试。", "",
						"responses", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game2_wrong3_yangyang", "",
						"nope，这个夹子不能夹在这里，要把它夹在螺丝上", "",
						"responses", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game2_right1_z", "",
						"这个夹子夹对了！Good work!", "",
						"responses", new String[] { "", "夹对第一个以后说", "mia", "" }),

				

				new JadeVoiceInfo("p_scene24_game3_wrong1_yangyang", "",
						"不对哦，这不是油箱的盖子，look carefully！", "",
						"responses", new String[] { "", "", "ben", "" }),
				
				new JadeVoiceInfo("p_scene24_game3_wrong2_yangyang", "",
						"no no，要找到油箱的盖子，再试试。", "",
						"responses", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game3_wrong3_yangyang", "",
						"nope，这里不是油箱哦，look again！", "",
						"responses", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game3_right1_z", "",
						"Yes! 盖子打开了！", "",
						"responses", new String[] { "", "", "mia", "" }),




				new JadeVoiceInfo("p_scene24_game4_wrong1_yangyang", "",
						"不对哦，这是一桶水，look carefully！", "",
						"responses", new String[] { "", "选错东西了", "ben", "" }),
				
				new JadeVoiceInfo("p_scene24_game4_wrong2_yangyang", "",
						"no no，这是一瓶果汁，try again！", "",
						"responses", new String[] { "", "选错东西了", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game4_revert1_yangyang", "",
						"不对哦，要把油桶拖到油箱处，try again！", "",
						"responses", new String[] { "", "没有放对位置", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game4_revert2_yangyang", "",
						"no no，油桶里的油不能倒在这里，look carefully！", "",
						"responses", new String[] { "", "没有放对位置", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game4_right1_z", "",
						"油加好了！", "",
						"responses", new String[] { "", "", "mia", "" }),


				new JadeVoiceInfo("p_scene24_game5_wrong1_yangyang", "",
						"不对哦，这不是坏掉的齿轮，look carefully！", "",
						"responses", new String[] { "", "", "ben", "" }),
				
				new JadeVoiceInfo("p_scene24_game5_wrong2_yangyang", "",
						"no no，要找到坏掉的齿轮，再试试。", "",
						"responses", new String[] { "", "", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game5_wrong3_yangyang", "",
						"nope，坏掉的齿轮不在这里，look again！", "",
						"responses", new String[] { "", "", "ben", "" }),






				new JadeVoiceInfo("p_scene24_game6_wrong1_yangyang", "",
						"不对哦，这是轮胎，look carefully！", "",
						"responses", new String[] { "", "选错东西了", "ben", "" }),
				
				new JadeVoiceInfo("p_scene24_game6_wrong2_yangyang", "",
						"no no，这是一卷电线，try again！", "",
						"responses", new String[] { "", "选错东西了", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game6_revert1_yangyang", "",
						"不对哦，要把备用齿轮装在空着的地方，try again！", "",
						"responses", new String[] { "", "没有放对位置", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game6_revert2_yangyang", "",
						"nope，齿轮不能装在这里，look carefully！", "",
						"responses", new String[] { "", "没有放对位置", "ben", "" }),

				new JadeVoiceInfo("p_scene24_game6_right1_z", "",
						"齿轮装好了！", "",
						"responses", new String[] { "", "", "mia", "" }),



		};
	}
}
