/*
 * Builds the voice table for the letter-V quiz. It has sixteen question lines, each with an empty
 * kind and spoken by adam. Where a question has spoken choices, its response lines follow it.
 * Correct answers are marked in two ways. For Q1, Q3 and Q14, every correct choice carries a note
 * such as Q3 right in the second extras slot. The remaining questions with choices encode the
 * answer in the name, as _rightN against _wrongN. Questions 2, 4, 7, 8 and 11 list no choices
 * here.
 */
package com.obmebex.ai.obteno.game.v.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Its entries live only in the inherited data array filled in the constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Every question line and every name-marked choice uses the adam voice. Only the bracket-named
	 * choices of Q1 and Q14 use 合音.
	 */
	public VoiceInfo() {
		// Java would insert this call anyway; data is assigned after it, so the array below
		// replaces the field's earlier value.
		super();
		// Q3 shows the note convention. Cucumber, celery, tomato and potato carry Q3 right, while
		// milk, egg, meat and noodle carry nothing, so four of the eight choices are correct. Q1
		// marks only <vietnam_en> among four countries, and Q14 marks only <vvv> among four
		// sounds. The number of choices varies: Q13 has one right and two wrong, Q16 has three
		// right and three wrong, and Q5, Q6, Q9, Q10, Q12 and Q15 each have one right and three
		// wrong. No question mixes the two conventions, so a new question should also use only
		// one.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_quiz_question_1", "", "在故事里，哪个地方的很多小狗都生病了？", "", "", new String[]{"", "", "adam", ""}),		
				new JadeVoiceInfo("<vietnam_en>", "", "Vietnam", "", "response", new String[]{"", "Q1 right", "合音", ""}),
				new JadeVoiceInfo("<portugal_en>", "", "Portugal", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<russia_en>", "", "Russia", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<brazil_en>", "", "Brazil", "", "response", new String[]{"", "", "合音", ""}),
				
				new JadeVoiceInfo("v_quiz_question_2", "", "来把拿着 vegetable 的字母大V和小v找出来。", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_3", "", "来把架子上所有的 vegetable 都放进篮子里。", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_3_cucumber", "", "Cucumber", "", "response", new String[]{"", "Q3 right", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_3_celery", "", "Celery", "", "response", new String[]{"", "Q3 right", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_3_tomato", "", "Tomato", "", "response", new String[]{"", "Q3 right", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_3_potato", "", "Potato", "", "response", new String[]{"", "Q3 right", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_3_milk", "", "Milk", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_3_egg", "", "Egg", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_3_meat", "", "Meat", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_3_noodle", "", "Noodle", "", "response", new String[]{"", "", "adam", ""}),
				
				new JadeVoiceInfo("v_quiz_question_4", "", "来数一数，哪个village里面有5座房子？", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_5", "", "看一看，下面哪个动物可能是有毒的？", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_5_right1", "", "Viper", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_5_wrong1", "", "Rabbit", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_5_wrong2", "", "Cat", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_5_wrong3", "", "Horse", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_6", "", "来把生长在 vine 上面的水果找出来。", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_6_right1", "", "Grapes", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_6_wrong1", "", "Apple", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_6_wrong2", "", "Orange", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_6_wrong3", "", "Strawberry", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_7", "", "来把最长的那根 vine 找出来。", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_8", "", "看一看，下面哪一辆是蓝色的 van？", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_9", "", "你知道我们一般要去哪里注射 vaccine吗？", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_9_right1", "", "Hospital 医院", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_9_wrong1", "", "School 学校", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_9_wrong2", "", "Shopping mall 商场", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_9_wrong3", "", "Bank 银行", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_10", "", "想一想 vacuum 可以用来做什么？", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_10_right1", "", "扫地", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_10_wrong1", "", "擦玻璃", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_10_wrong2", "", "烧菜", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_10_wrong3", "", "煮汤", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_11", "", "看一看，下面哪间房间需要用 vacuum 打扫？", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_12", "", "你知道 virus 是做什么的吗？", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_12_right1", "", "让人生病", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_12_wrong1", "", "让人开心", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_12_wrong2", "", "让人肚子饿", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_12_wrong3", "", "让人放松", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_13", "", "在故事里，让小狗生病的 virus 是通过什么来传播的？", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_13_right1", "", "大便", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_13_wrong1", "", "血液", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_13_wrong2", "", "毛发", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_14", "", "点一点留声机来听听看，哪一个在发出字母V的声音？", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("<vvv>", "", "/vvv/", "", "response", new String[]{"", "Q14 right", "合音", ""}),
				new JadeVoiceInfo("<mmm>", "", "/mmm/", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<ppp>", "", "/ppp/", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<qqq>", "", "/qqq/", "", "response", new String[]{"", "", "合音", ""}),
				
				new JadeVoiceInfo("v_quiz_question_15", "", "在故事的最后，你和大V精灵使用字母V的修复魔法，修好了小岛上的哪个地方？", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_15_right1", "", "volcano", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_15_wrong1", "", "tower", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_15_wrong2", "", "mountain", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_15_wrong3", "", "hospital", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_16", "", "点点图片来听声音，把用字母V开头的单词，放到上面的方框里。记住哦，字母V，最喜欢发出/vvv/的声音。", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_16_right1", "", "violin", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_16_right2", "", "volleyball", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_16_right3", "", "Vest", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_16_wrong1", "", "moon", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_16_wrong2", "", "leaf", "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_quiz_question_16_wrong3", "", "flag", "", "response", new String[]{"", "", "adam", ""}),
		};
	}

}
