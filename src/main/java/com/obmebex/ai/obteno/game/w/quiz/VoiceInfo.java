/*
 * Builds the voice table for a fifteen-question quiz. The constructor fills the inherited data
 * array with 57 JadeVoiceInfo entries, grouped by question from Q1 to Q15. Each group starts with
 * a prompt entry keyed w_quiz_question_N, whose fifth argument is empty. Zero or more option
 * entries follow it, and each option has "response" as its fifth argument. Nothing else in the
 * class touches the table, so every key, text and voice tag is defined in this one constructor.
 */
package com.obmebex.ai.obteno.game.w.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extending JadeVoiceInfo lets one instance carry the whole table in the inherited data field. The
 * entries themselves are plain JadeVoiceInfo objects, each built with the six-argument
 * constructor: key, empty string, display text, empty string, kind, and a four-slot string array.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The implicit no-argument superclass constructor runs first, and then data is replaced. Each
	 * new VoiceInfo therefore gets a fresh array holding the same 57 entries. Adding, removing or
	 * rewording a question only needs a change to this array.
	 */
	public VoiceInfo() {

		// Option keys follow w_quiz_question_N_rightK or _wrongK. The exceptions are Q8, which
		// uses fruit names with no right or wrong suffix, and Q1 and Q13, which use angle-bracket
		// keys and the voice tag "合音" instead of "adam". In Q1 and Q13, one option (Warsaw or
		// /www/) carries "Q1 right" or "Q13 right" in the second array slot. Q2, Q5, Q7, Q9 and
		// Q10 have a prompt only, and Q15 has three right and three wrong options. For example, Q3
		// is five entries: the prompt, right1 Circle, and wrong1 to wrong3.
		data = new JadeVoiceInfo[] {

				// Q1
				new JadeVoiceInfo("w_quiz_question_1", "",
						"在故事里，我们一起去了哪里参加 wedding？",
						"", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("<warsaw_en>", "", "Warsaw", "", "response", new String[] {"", "Q1 right", "合音", ""}),
				new JadeVoiceInfo("<france_en>", "", "France", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<japan_en>", "", "Japan", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<africa_en>", "", "Africa", "", "response", new String[] {"", "", "合音", ""}),

				// Q2
				new JadeVoiceInfo("w_quiz_question_2", "",
						"来把所有的 watermelons 都放进篮子里。",
						"", "", new String[] {"", "", "adam", ""}),

				// Q3
				new JadeVoiceInfo("w_quiz_question_3", "", "你知道 wheel 是什么形状的吗？",
						"", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_3_right1", "", "Circle 圆形", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_3_wrong1", "", "Square 正方形", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_3_wrong2", "", "Triangle 三角形", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_3_wrong3", "", "Trapezoid 梯形", "", "response", new String[] {"", "", "adam", ""}),

				// Q4
				new JadeVoiceInfo("w_quiz_question_4", "", "下面哪种交通工具没有 wheel？",
						"", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_4_right1", "", "Boat 小船", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_4_wrong1", "", "Car 汽车", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_4_wrong2", "", "Airplane 飞机", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_4_wrong3", "", "Train 火车", "", "response", new String[] {"", "", "adam", ""}),

				// Q5
				new JadeVoiceInfo("w_quiz_question_5", "",
						"找一找哪个是 whale 的宝宝？",
						"", "", new String[] {"", "", "adam", ""}),

				// Q6
				new JadeVoiceInfo("w_quiz_question_6", "",
						"你知道 whale 最喜欢吃什么吗？",
						"", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_6_right1", "", "Fish 鱼", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_6_wrong1", "", "Grass 草", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_6_wrong2", "", "Bird 鸟", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_6_wrong3", "", "Fruit 水果", "", "response", new String[] {"", "", "adam", ""}),

				// Q7
				new JadeVoiceInfo("w_quiz_question_7", "",
						"来把切开的 watermelon 找出来。",
						"", "", new String[] {"", "", "adam", ""}),

				// Q8
				new JadeVoiceInfo("w_quiz_question_8", "",
						"来把水果和它们做成的果汁连起来。",
						"", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_8_watermelon", "", "Watermelon", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_8_lemon", "", "Lemon", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_8_cucumber", "", "Cucumber", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_8_orange", "", "Orange", "", "response", new String[] {"", "", "adam", ""}),

				// Q9
				new JadeVoiceInfo("w_quiz_question_9", "",
						"看一看下面哪个场景里有 wind",
						"", "", new String[] {"", "", "adam", ""}),

				// Q10
				new JadeVoiceInfo("w_quiz_question_10", "",
						"看看下面哪一张是 wedding 的邀请卡？",
						"", "", new String[] {"", "", "adam", ""}),

				// Q11
				new JadeVoiceInfo("w_quiz_question_11", "",
						"你知道 witch 通常会用下面哪个东西吗？",
						"", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_11_right1", "", "Wand 魔杖", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_11_wrong1", "", "water nozzle 消防水枪", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_11_wrong2", "", "Ranch 扳手", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_11_wrong3", "", "Chalk 粉笔", "", "response", new String[] {"", "", "adam", ""}),

				// Q12
				new JadeVoiceInfo("w_quiz_question_12", "",
						"下面哪种魔法不是 witch 在故事里施展过的？",
						"", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_12_right1", "", "Rain 魔法", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_12_wrong1", "", "Watermelon 魔法", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_12_wrong2", "", "Wind 魔法", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_12_wrong3", "", "Water 魔法", "", "response", new String[] {"", "", "adam", ""}),

				// Q13
				new JadeVoiceInfo("w_quiz_question_13", "",
						"点一点留声机来听听看，哪一个在发出字母W的声音？",
						"", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("<www>", "", "/www/", "", "response", new String[] {"", "Q13 right", "合音", ""}),
				new JadeVoiceInfo("<kkk>", "", "/kkk/", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<ooo>", "", "/ooo/", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<nnn>", "", "/nnn/", "", "response", new String[] {"", "", "合音", ""}),

				// Q14
				new JadeVoiceInfo("w_quiz_question_14", "",
						"在故事的最后，你和大W精灵使用字母W的修复魔法，修好了小岛上的哪个地方？",
						"", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_14_right1", "", "waterfall", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_14_wrong1", "", "newsroom", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_14_wrong2", "", "jungle", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_14_wrong3", "", "greenhouse", "", "response", new String[] {"", "", "adam", ""}),

				// Q15
				new JadeVoiceInfo("w_quiz_question_15", "",
						"点点图片来听声音，把用字母W开头的单词，放到上面的方框里。记住哦，字母W，最喜欢发出/www/的声音。",
						"", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_15_right1", "", "window", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_15_right2", "", "watch", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_15_right3", "", "Wig", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_15_wrong1", "", "letter", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_15_wrong2", "", "dinosaur", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("w_quiz_question_15_wrong3", "", "crow", "", "response", new String[] {"", "", "adam", ""})

		};
	}

}
