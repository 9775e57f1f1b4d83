/*
 * Declares the voice lines for this game. Each entry has a key, an optional "[name]p1" field, the
 * spoken text in mixed Chinese and English, an empty field, a category and a five-string array.
 * ReviewGame152World plays these by key: voice 4 opens round 1, voice 5 is the drag hint, right1
 * to right7 explain each correctly placed item, and wrong1 and wrong2 share the wrong$ pattern
 * used on a wrong drop.
 */
package com.obmebex.ai.obteno.game.review.game152;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Item tags in ReviewGame152World map to the right voices out of order: tag 1 to right1, 2 to
 * right7, 3 to right3, 4 to right6, 5 to right5, 6 to right2 and 7 to right4.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// The categories in use are game for the round-1 instruction, hint for the repeated
		// prompt, response for right and wrong feedback, and empty for the rest. The two [name]p1
		// entries begin their text with ____. The array's first string is 0, 1 or 2 on 0a, 0b, 1
		// and 6_z and empty elsewhere; its last string is E on every entry. The right voices, in
		// order 1 to 7, explain haggis, shortbread, bagpipes, whisky, the Scottish flag, the Tam
		// o'shanter hat and the kilt.
		data = new JadeVoiceInfo[] {
                 new JadeVoiceInfo("e_game152_0a_all",
                         "",
                         "E, Edinburgh, 爱丁堡。/EEE/ Edinburgh",
                         "",
                         "",
                         new String[] {"0", "", "合音", "", "E"}),
                 new JadeVoiceInfo("e_game152_0b_yangyang",
                         "",
                         "Edinburgh 的第一个字母是 E",
                         "",
                         "",
                         new String[] {"0", "", "adam", "", "E"}),

                 new JadeVoiceInfo("e_game152_1_yangyang",
                         "",
                         "look，我买了一本，Edinburgh，爱丁堡的旅行纪念册。",
                         "",
                         "",
                         new String[] {"1", "", "adam", "", "E"}),

                 new JadeVoiceInfo("e_game152_4_yangyang",
                         "[name]p1",
                         "____来把带，Edinburgh，特色的贴纸，贴进手册里合适的地方。Can you drag the stickers onto the booklet?",
                         "",
                         "game",
                         new String[] {"", "", "adam", "", "E"}),

                 new JadeVoiceInfo("e_game152_5_yangyang",
                         "[name]p1",
                         "____把这些带，Edinburgh，特色的贴纸贴进来。drag the stickers onto the booklet!",
                         "",
                         "hint",
                         new String[] {"", "", "adam", "", "E"}),

                 new JadeVoiceInfo("e_game152_6_z",
                         "",
                         "yay！Edinburgh，旅行纪念册贴好了！",
                         "",
                         "",
                         new String[] {"2", "", "joy", "", "E"}),

                 new JadeVoiceInfo("e_game152_game1_right1_yangyang",
                         "",
                         "haggis 羊肚包，是在，Edinburgh，很受欢迎的传统苏格兰菜。要把羊的内脏装进羊肚里面烧成的。",
                         "",
                         "response",
                         new String[] {"", "", "adam", "", "E"}),

                 new JadeVoiceInfo("e_game152_game1_right2_yangyang",
                         "",
                         "Scottish shortbread 黄油酥饼，在Edinburgh的很多地方都有卖，是一种用黄油做的苏格兰饼干，香香的超好吃。",
                         "",
                         "response",
                         new String[] {"", "", "adam", "", "E"}),

                 new JadeVoiceInfo("e_game152_game1_right3_yangyang",
                         "",
                         "bagpipes 风笛，是一种苏格兰传统乐器。我们在，Edinburgh，还一起听过，很好听。",
                         "",
                         "response",
                         new String[] {"", "", "adam", "风笛没读", "E"}),

                 new JadeVoiceInfo("e_game152_game1_right4_yangyang",
                         "",
                         "scotch whisky 苏格兰威士忌，是一种用粮食发酵的酒。在，Edinburgh，很受欢迎。",
                         "",
                         "response",
                         new String[] {"", "", "adam", "", "E"}),

                 new JadeVoiceInfo("e_game152_game1_right5_yangyang",
                         "",
                         "Flag of Scotland 苏格兰国旗。",
                         "",
                         "response",
                         new String[] {"", "", "adam", "", "E"}),

                 new JadeVoiceInfo("e_game152_game1_right6_yangyang",
                         "",
                         "Tam o'shanter 苏格兰帽，是苏格兰男士戴的圆形小帽子。",
                         "",
                         "response",
                         new String[] {"", "", "adam", "Tam o'shanter 再读读好，https://www.youtube.com/watch?v=PWpvHH2L1QI", "E"}),

                 new JadeVoiceInfo("e_game152_game1_right7_yangyang",
                         "",
                         "Kilt 苏格兰裙，是苏格兰的男士传统服饰，用格子布料做成的短裙。我们在，Edinburgh，还一起做了一件。",
                         "",
                         "response",
                         new String[] {"", "", "adam", "", "E"}),


                 new JadeVoiceInfo("e_game152_game1_wrong1_yangyang",
                         "",
                         "no no，贴纸不能放在这里，look carefully",
                         "",
                         "response",
                         new String[] {"", "", "adam", "", "E"}),

                 new JadeVoiceInfo("e_game152_game1_wrong2_yangyang",
                         "",
                         "nope，要把贴纸贴近合适的阴影里，try again",
                         "",
                         "response",
                         new String[] {"", "", "adam", "", "E"}),
         };
	}
}
