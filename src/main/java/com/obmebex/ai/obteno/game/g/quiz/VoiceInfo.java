/*
 * Holds the voice lines of a seventeen-question quiz, which the constructor assigns to the
 * inherited data array. The prompts g_quiz_question_1 to 17 come first, and their speaker tag
 * alternates between two values, one on the odd numbers and the other on the even ones. Answer
 * lines follow, grouped by question. Every entry leaves the pattern, the kind and the first slot
 * empty, so grouping shows only in the keys and in the second slot.
 */
package com.obmebex.ai.obteno.game.g.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The asset and effect tables in this package both hold zero entries, so this table carries all of
 * the package's listed content.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each call builds a new array for this instance.
	 */
	public VoiceInfo() {
		// Answer groups follow for questions 1, 2, 3, 6, 9, 14, 15, 16 and 17, in that order.
		// Keyed answers end in _rightN or _wrongN. For example, question 14 has right1 "第1名"
		// against wrong1 to wrong3, "第2名" to "第4名", so it offers four choices with one right.
		// Angle-bracketed answers instead mark the first of their run in the second slot: "Q1
		// right" on <greece_en> ahead of three other countries, "Q3" on <a> ahead of <b> to <g>,
		// and "Q16 right" on <ggg> ahead of three other sounds. The six answers to question 17
		// share a speaker tag that joins the two prompt tags.
		data = new JadeVoiceInfo[] { 
			//Question
			new JadeVoiceInfo("g_quiz_question_1", "", "我们这次一起去了哪个国家？把正确的图片找出来吧。", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_2", "", "来找一找，哪一位人物和，Greece，的神话有关？", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_3", "", "来把这些字母，按照字母表的顺序放到台子上。", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_4", "", "三头犬想要找到所有字母G的小球，你能来帮它吗？", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_5", "", "来找一找，哪个是，green，的垃圾桶？", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_6", "", "你知道哪两个颜色混合在一起可以变成，green，的颜色吗？把它找出来吧。", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_7", "", "来找一找，哪个小朋友的篮子装的是，grapes？", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_8", "", "来看看哪个是，garlic，切开一半的样子？", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_9", "", "看看这些东西，哪个不会出现在，garden，里面？", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_10", "", "来找到印着，goat，图案的杯子。", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_11", "", "看一看草地上这些动物，把所有的，goat，都找出来。", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_12", "", "来看看哪个标志跟，grass，有关？", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_13", "", "来看看这3只，goats，哪一只带着，golden，的奖牌？", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_14", "", "你知道刚才带着，golden，奖牌的，goat，得了第几名吗？", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_15", "", "我们开启月之镜要用3件，golden，的宝物，这里哪一个是不需要的，把它找出来吧。", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_16", "", "有调皮的字母G跑进里拉琴里躲起来了，来点一点听听声音，把字母G躲着的里拉琴找出来。", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_17", "", "点点图片来听声音，找到用字母G开头的单词，把它们放到上面的方框里。记住哦，字母g最喜欢发出/ggg/的声音。", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("<greece_en>", "", "Greece", "", "", new String[] {
					"", "Q1 right", "合音", "" }),

			new JadeVoiceInfo("<canada_en>", "", "Canada", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("<denmark_en>", "", "Denmark", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("<france_en>", "", "France", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("g_quiz_question_2_right1", "", "太阳神阿波罗", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_2_wrong1", "", "拿破仑", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_2_wrong2", "", "安徒生", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("<a>", "", "a", "", "", new String[] {
					"", "Q3", "合音", "" }),

			new JadeVoiceInfo("<b>", "", "b", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("<c>", "", "c", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("<d>", "", "d", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("<e>", "", "e", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("<f>", "", "f", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("<g>", "", "g", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("g_quiz_question_6_right1", "", "黄色和蓝色", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_6_wrong1", "", "黄色和红色", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_6_wrong2", "", "红色和蓝色", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_9_right1", "", "washing machine 洗衣机", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_9_wrong1", "", "fountain 喷泉", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_9_wrong2", "", "grass 草", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_9_wrong3", "", "flower 花", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_14_right1", "", "第1名", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_14_wrong1", "", "第2名", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_14_wrong2", "", "第3名", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_14_wrong3", "", "第4名", "", "", new String[] {
					"", "", "joy", "" }),

			new JadeVoiceInfo("g_quiz_question_15_right1", "", "golden garlic", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_15_wrong1", "", "golden apple", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_15_wrong2", "", "golden grapes", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("g_quiz_question_15_wrong3", "", "golden egg", "", "", new String[] {
					"", "", "adam", "" }),

			new JadeVoiceInfo("<ggg>", "", "/ggg/", "", "", new String[] {
					"", "Q16 right", "合音", "" }),

			new JadeVoiceInfo("<aaa>", "", "/aaa/", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("<bbb>", "", "/bbb/", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("<eee>", "", "/eee/", "", "", new String[] {
					"", "", "合音", "" }),

			new JadeVoiceInfo("g_quiz_question_17_right1", "", "gate", "", "", new String[] {
					"", "", "adam&joy", "" }),

			new JadeVoiceInfo("g_quiz_question_17_right2", "", "gift", "", "", new String[] {
					"", "", "adam&joy", "" }),

			new JadeVoiceInfo("g_quiz_question_17_right3", "", "glue", "", "", new String[] {
					"", "", "adam&joy", "" }),

			new JadeVoiceInfo("g_quiz_question_17_wrong1", "", "bed", "", "", new String[] {
					"", "", "adam&joy", "" }),

			new JadeVoiceInfo("g_quiz_question_17_wrong2", "", "log", "", "", new String[] {
					"", "", "adam&joy", "" }),

			new JadeVoiceInfo("g_quiz_question_17_wrong3", "", "cabbage", "", "", new String[] {
					"", "", "adam&joy", "" })
		};
	}
}
