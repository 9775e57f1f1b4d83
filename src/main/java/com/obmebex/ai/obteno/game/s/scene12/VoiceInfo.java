/*
 * Holds the voice-line table for scene 12, a bilingual registration walkthrough: entering the
 * number of people, spelling the name Adam letter by letter, choosing the wizard profession,
 * picking the S space station and tracing the letter S. The constructor builds the table once and
 * stores it in the inherited data field. Narration lines come first in story order. Short
 * 'response' clips follow, for single letters and sounds, for correct answers and for wrong
 * attempts.
 */
package com.obmebex.ai.obteno.game.s.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * No arguments are taken; every entry is fixed here, so changing a line of dialogue means
	 * editing the literal below.
	 */
	public VoiceInfo() {
		// The parent constructor runs first, and the assignment below then replaces whatever data
		// value it left.
		super();

		// Each entry passes, in order, the clip key, a name pattern, the spoken text, an empty
		// string, a category ('game', 'hint', 'response' or empty) and a four-element string
		// array. Where the pattern mentions [name], the text holds a run of underscores. For
		// '[name]p1' entries the text opens with that blank, while for 'p1[name]p2' entries, such
		// as s_scene12_4, words come before it. The third array element follows the key suffix:
		// '_smalls' keys use yolanda and '_yangyang' keys use adam. Only the first and last
		// narration entries set the first element, to '1' and '2'. Most steps pair a 'game' line
		// with a following 'hint' line that repeats the request. The five '<wrong_...>' clips give
		// varied replies for a wrong attempt.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("s_scene12_1_smalls",
						"",
						"出发之前，我们来登记一下信息。Time to input your information!",
						"",
						"",
						new String[] { "1", "", "yolanda", "" }),

				new JadeVoiceInfo("s_scene12_3_smalls",
						"",
						"先来输入人数。Let's input the number of people.",
						"",
						"game",
						new String[] { "", "", "yolanda", "" }),

				new JadeVoiceInfo("s_scene12_4_yangyang",
						"p1[name]p2",
						"好的，______ 我们是两个人，应该输入数字2。There are two of us!",
						"",
						"game",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_5_yangyang",
						"[name]p1",
						"_____先输入数字2。Let's tap the number two!",
						"",
						"hint",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_6_smalls",
						"",
						"接下来输入你们中一个人的名字, now enter your name!",
						"",
						"game",
						new String[] { "", "", "yolanda", "" }),

				new JadeVoiceInfo("s_scene12_7_yangyang",
						"p1[name]p2",
						"嗯，____来帮忙输入我的名字，Adam，第一个字母是A, The first letter is A.",
						"",
						"game",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_8_yangyang",
						"[name]p1",
						"____来输入字母A, The first letter is A.",
						"",
						"hint",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_9_yangyang",
						"",
						"第二个字母是d, now tap the letter d.",
						"",
						"game",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_10_yangyang",
						"[name]p1",
						"____来输入字母d， the second letter is d!",
						"",
						"hint",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_11_yangyang",
						"",
						"第三个也是字母a, the next letter is A again.",
						"",
						"game",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_12_yangyang",
						"[name]p1",
						"____再来输入字母a ，the third letter is also a!",
						"",
						"hint",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_13_yangyang",
						"",
						"最后一个，输入字母m, finally enter the letter m!",
						"",
						"game",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_14_yangyang",
						"[name]p1",
						"____最后输入字母m。The last letter is m!",
						"",
						"hint",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_19_smalls",
						"",
						"很好，下面来选出你们的职业吧。Next, select your profession.",
						"",
						"game",
						new String[] { "", "", "yolanda", "" }),

				new JadeVoiceInfo("s_scene12_20_yangyang",
						"",
						"嗯，好的，我们是魔法师，wizard，we are both wizards!",
						"",
						"game",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_21_yangyang",
						"[name]p1",
						"____ 来选出代表魔法师，wizard，的图片。Can you find the image that represents wizard?",
						"",
						"game",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_22_yangyang",
						"[name]p1",
						"____ 来选出魔法师，wizard，的图片。Let's find the image that represents wizard!",
						"",
						"hint",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_23_smalls",
						"",
						"现在来选出我们这次旅程的目的地，S空间站。Now, Let's choose our destination!",
						"",
						"game",
						new String[] { "", "", "yolanda", "" }),

				new JadeVoiceInfo("s_scene12_25_yangyang",
						"[name]p1",
						"____来选出，S空间站。Let's find the S space station on the screen!",
						"",
						"hint",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_26_smalls",
						"",
						"选对了，不错！Good! 最后把S空间站上面的字母S描一遍，整个信息登记就完成了。Finally, trace the"
								+ " letter \u2018S\u2019.",
						"",
						"game",
						new String[] { "", "", "yolanda", "" }),

				new JadeVoiceInfo("s_scene12_28_yangyang",
						"[name]p1",
						"____来把空间站上的字母S描一遍。Can you trace the letter S?",
						"",
						"hint",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("s_scene12_29_smalls",
				"",
						"Well done!",
						"",
						"",
						new String[] { "2", "", "yolanda", "" }),

				new JadeVoiceInfo("<2_en2>",
				"",
						"two",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<a>",
				"",
						"a",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<d>",
				"",
						"d",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<m>",
				"",
						"m",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("s_scene12_game5_right1_yangyang",
				"",
						"A-d-a-m adam",
						"",
						"response",
						new String[] { "", "都放对以后说", "adam", "" }),

				new JadeVoiceInfo("s_scene12_game6_right1_all",
				"",
						"wizard",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("s_scene12_game7_right1_all",
				"",
						"s space station",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<funny_sss>",
				"",
						"/sss/",
						"",
						"response",
						new String[] { "", "写字的过程", "合音", "" }),

				new JadeVoiceInfo("<s>",
				"",
						"s",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<wrong_buduio>",
				"",
						"不对哦",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<wrong_try_again>",
				"",
						"try again",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<wrong_no_no>",
				"",
						"no no",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<wrong_nope>",
				"",
						"nope",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<wrong_not_right>",
				"",
						"not right",
						"",
						"response",
						new String[] { "", "", "合音", "" }),

		};

	}
}
