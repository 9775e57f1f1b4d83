/*
 * Supplies the narration for the k.quiz game: seventeen question prompts keyed k_quiz_question_1
 * to k_quiz_question_17, followed by short answer clips, all stored as JadeVoiceInfo entries in
 * the inherited data array. Unlike the scene voice lists, no entry here uses a name template, a
 * category or a group number. Only the key, the subtitle text and the second and third array slots
 * vary from entry to entry.
 */
package com.obmebex.ai.obteno.game.k.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The question prompts alternate between two speaker values in the third array slot, odd numbers
 * taking one and even numbers the other. The answer sets for questions 4, 6, 13 and 15 reuse their
 * question's value. The set for question 17 uses a combined value, and the angle-bracketed clips
 * use a separate one.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Answer clips come in sets of four for questions 4, 6, 13 and 15, each with one right1 and
	 * three wrong clips. Question 17 has a set of six, three right and three wrong, to match its
	 * prompt about sorting the k-words. Clips whose key is wrapped in angle brackets carry no
	 * question number. The country set belongs to question 1 and the sound set to question 16, and
	 * each marks its correct clip only through the second array slot: Q1 right on <korea_en> and
	 * Q16 right on <kkk>.
	 */
	public VoiceInfo() {
		// Position in this array carries no meaning. The bracketed country clips sit between
		// question 17 and the question 4 answers, so a question's clips must be found by key
		// rather than by index.
		data = new JadeVoiceInfo[] {
					new JadeVoiceInfo("k_quiz_question_1", "", "还记得大小K精灵是在哪里做警察吗？点点留声机听一听，把正确的地方找出来吧。", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_2", "", "大K和小k精灵的名牌掉了，你能帮他们找回来吗？", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_3", "", "来看看，哪张是在，kindergarten，上学的小朋友的照片？", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_4", "", "来看一看这些交通工具，小朋友们会坐哪辆车子去，kindergarten？", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_5", "", "来看看，哪个小朋友在玩，kite？", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_6", "", "找找看，哪种天气比较适合玩，kite？", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_7", "", "来找找，哪个，kite，的花纹，左右两边是不一样的。", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_8", "", "找一找，哪个是，key？", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_9", "", "根据字母，把锁头和，key，连起来。", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_10", "", "来看看哪个是，kiwi?", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_11", "", "来把是同一种的水果连起来。", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_12", "", "我很喜欢吃，kimchi，来把架子上的，kimchi，放进篮子里吧。", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_13", "", "在故事里，Kim 阿姨，教我们做了，kimchi，还记得，kimchi，是用哪种蔬菜做的吗？把它找出来吧。", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_14", "", "来看看，哪个是，koala？", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_15", "", "在故事里，谁想要抢走蛋糕里藏着的国宝？", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_16", "", "字母K躲在了，kiwi，后面，来点一点kiwi，听听他的声音，把他找出来吧。", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_17", "", "点点图片来听声音，找到用字母k开头的单词，把它们放到上面的方框里。记住哦，字母k，最喜欢发出/kkk/的声音。", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("<korea_en>", "", "Korea", "", "", new String[] { "", "Q1 right", "合音", "" }),
					new JadeVoiceInfo("<brazil_en>", "", "Brazil", "", "", new String[] { "", "", "合音", "" }),
					new JadeVoiceInfo("<denmark_en>", "", "Denmark", "", "", new String[] { "", "", "合音", "" }),
					new JadeVoiceInfo("<france_en>", "", "France", "", "", new String[] { "", "", "合音", "" }),
					new JadeVoiceInfo("k_quiz_question_4_right1", "", "school bus", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_4_wrong1", "", "fire engine", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_4_wrong2", "", "ambulance", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_4_wrong3", "", "police car", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_6_right1", "", "有风的天气", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_6_wrong1", "", "下雨的天气", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_6_wrong2", "", "下雪的天气", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_6_wrong3", "", "打雷的天气", "", "", new String[] { "", "", "joy", "" }),
					new JadeVoiceInfo("k_quiz_question_13_right1", "", "大白菜 cabbage", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_13_wrong1", "", "芹菜 celery", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_13_wrong2", "", "萝卜 radish", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_13_wrong3", "", "生菜 lettuce", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_15_right1", "", "koala 师傅", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_15_wrong1", "", "kangaroo", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_15_wrong2", "", "大K精灵", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("k_quiz_question_15_wrong3", "", "Kim 阿姨", "", "", new String[] { "", "", "adam", "" }),
					new JadeVoiceInfo("<kkk>", "", "/kkk/", "", "", new String[] { "", "Q16 right", "合音", "" }),
					new JadeVoiceInfo("<fff>", "", "/fff/", "", "", new String[] { "", "", "合音", "" }),
					new JadeVoiceInfo("<bbb>", "", "/bbb/", "", "", new String[] { "", "", "合音", "" }),
					new JadeVoiceInfo("<hhh>", "", "/hhh/", "", "", new String[] { "", "", "合音", "" }),
					new JadeVoiceInfo("k_quiz_question_17_right1", "", "kangaroo", "", "", new String[] { "", "", "adam&joy", "" }),
					new JadeVoiceInfo("k_quiz_question_17_right2", "", "kettle", "", "", new String[] { "", "", "adam&joy", "" }),
					new JadeVoiceInfo("k_quiz_question_17_right3", "", "ketchup", "", "", new String[] { "", "", "adam&joy", "" }),
					new JadeVoiceInfo("k_quiz_question_17_wrong1", "", "harp", "", "", new String[] { "", "", "adam&joy", "" }),
					new JadeVoiceInfo("k_quiz_question_17_wrong2", "", "lantern", "", "", new String[] { "", "", "adam&joy", "" }),
					new JadeVoiceInfo("k_quiz_question_17_wrong3", "", "goose", "", "", new String[] { "", "", "adam&joy", "" }),
	
		};
	}

}
