/*
 * Holds this game's voice lines as JadeVoiceInfo entries in the inherited data array. They cover
 * an opening about the letter A and Africa, the photo-taking instructions, a hint, the lines
 * spoken after time runs out, and short replies for each right or wrong tap.
 */
package com.obmebex.ai.obteno.game.review.game114;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each entry gives a key, a name marker ([name]p1 where the text opens with underscores), the
	 * text, an empty field, a category, and five strings. The five strings are a number (0, 1 or
	 * empty), a condition, a speaker field (one speaker or 合音, a chorus), an empty slot, and the
	 * letter A. The story lines carry their condition as a photo count of 1, 2 to 4, or 5 and
	 * more, so three photos match a_game114_17_z; no band lists zero. The nine right replies pair
	 * an English animal name with its Chinese one, and the three wrong replies answer a miss.
	 */
	public VoiceInfo () {
		// @formatter:off
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("a_game114_0a_all",		"",	"A，Africa，非洲。/aaa/ Africa。",		"", "",				 new String[]{"0", "", "合音", "", "A"}),
				new JadeVoiceInfo("a_game114_0b_yangyang",		"",	"Africa 的第一个字母是A",		"", "",				 new String[]{"0", "", "adam", "", "A"}),
				new JadeVoiceInfo("a_game114_12_yangyang",		"",	"我们来给，Africa，的动物拍照吧。",		"", "",						 new String[]{"1", "", "adam", "", "A"}),
				new JadeVoiceInfo("a_game114_12a_z",		"",	"okay!",		"", "", 								 new String[]{"1", "", "joy", "", "A"}),
				new JadeVoiceInfo("a_game114_12b_yangyang",		"",	"看，有动物探出了头，对准它点一点，拍张照片。" +
				                                                "速度要快哦，要不然他们又会躲起来的！",		"", "",	 new String[]{"1", "", "adam", "", "A"}),
				new JadeVoiceInfo("a_game114_13_yangyang", "[name]p1",	"____ 准备好了吗？",		"", "",				new String[]{"1", "", "adam", "", "A"}),
				new JadeVoiceInfo("a_game114_14_yangyang", "[name]p1",	"_____对准，Africa的动物点一点，给它拍照。Tap the animals to take their pictures.",			"", "hint",				    new String[]{"", "", "adam", "", "A"}),

				//    游戏后评价
				new JadeVoiceInfo("a_game114_15_yangyang"		,		"",			"时间到了，time's up! 来看看你的拍照成绩吧。",		"", "story",		 		 new String[]{"", "", "adam", "", "A"}),
				new JadeVoiceInfo("a_game114_16_z"			,		"",			"拍到了一种动物的照片，下次继续加油！",						"", "story",	 		 new String[]{"", "只拍到1张", "joy", "", "A"}),
				new JadeVoiceInfo("a_game114_17_z"			,		"",			"不错，这些是你拍的照片！",											 "", "story",	 		new String[]{"", "拍到2-4张", "joy", "", "A"}),
				new JadeVoiceInfo("a_game114_18_z"					,		"",			"哇！拍到了这么多，Africa，动物照片！",		"", "story",		 		 new String[]{"", "拍到5张及以上", "joy", "", "A"}),

				//    答对回应
				new JadeVoiceInfo("a_game114_game2_right1_all",		"",	"Lion 狮子",		"", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo("a_game114_game2_right2_all",		"",	"Rhino 犀牛",		"", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo("a_game114_game2_right3_all",		"",	"Zebra 斑马",		"", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo("a_game114_game2_right4_all",		"",	"Giraffe 长颈鹿",		"", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo("a_game114_game2_right5_all",		"",	"Hippo 河马",		"", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo("a_game114_game2_right6_all",		"",	"Ostrich 鸵鸟",		"", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo("a_game114_game2_right7_all",		"",	"Elephant 大象",		"", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo("a_game114_game2_right8_all",		"",	"Gazelle 羚羊",		"", "response", new String[]{"", "", "合音", "", "A"}),
				new JadeVoiceInfo("a_game114_game2_right9_all",		"",	"alligator 鳄鱼",		"", "response", new String[]{"", "", "合音", "", "A"}),

				//    答错回应
				new JadeVoiceInfo("a_game114_game2_wrong1_yangyang",		"",	"oops，没拍到",		"", "response", new String[]{"", "", "adam", "", "A"}),
				new JadeVoiceInfo("a_game114_game2_wrong2_yangyang",		"",	"哎呀，它躲起来了",		"", "response", new String[]{"", "", "adam", "", "A"}),
				new JadeVoiceInfo("a_game114_game2_wrong3_yangyang",		"",	"no no，try again",		"", "response", new String[]{"", "", "adam", "", "A"}),


		};
	}

}
