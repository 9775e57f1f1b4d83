/*
 * Holds the voice lines for the t.quiz quiz: sixteen spoken questions, keyed t_quiz_question_1 to
 * t_quiz_question_16, each followed directly by the spoken options it uses. Questions carry an
 * empty category and options carry "response". Questions 2, 3, 5, 8, 10 and 12 have no spoken
 * options and stand alone.
 */
package com.obmebex.ai.obteno.game.t.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Options follow two naming schemes. For questions 1 and 14 the keys are bracketed, like
 * "<turkey_en>" and "<ttt>", and the chorus label speaks them. The right one is marked only by "Q1
 * right" or "Q14 right" in the array's second slot. For the other questions the key itself carries
 * the mark, as t_quiz_question_4_right1 against t_quiz_question_4_wrong1 to wrong3, and the same
 * speaker as the questions reads them.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each question with options has four, one right and three wrong, except question 16. It has
	 * three of each, telephone, taxi and taco against jungle, bat and hospital, which matches its
	 * prompt to sort out the words that start with T.
	 */
	public VoiceInfo() {
		// Bracketed keys hold no question number, so their question shows only from their place
		// after it and, for the right one, from the second-slot mark. The question texts mix
		// Chinese with the English target word, such as tea, tent, teacher, time, tiger, temple
		// and tower.
		data = new JadeVoiceInfo[]{new JadeVoiceInfo("t_quiz_question_1","","在故事里，我们去了哪里找T精灵？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("<turkey_en>","","Turkey", "","response", new String[]{"", "Q1 right", "合音", ""}),
				new JadeVoiceInfo("<france_en>","","France", "","response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<mexico_en>","","Mexico", "","response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<portugal_en>","","Portugal", "","response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("t_quiz_question_2","","看一看哪个热气球上的字母是大T和小t？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_3","","看一看哪幅画，画的是 tea？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_4","","你知道 tea 用的茶叶是从哪里长出来的吗？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_4_right1","","茶树", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_4_wrong1","","小麦", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_4_wrong2","","棉花", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_4_wrong3","","爬山虎", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_5","","找一找哪座 tent 在森林里？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_6","","下面的东西里，哪一样是 teacher 上课时最常用的？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_6_right1","","Chalk 粉笔", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_6_wrong1","","Comb 梳子", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_6_wrong2","","Q-tip 棉签", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_6_wrong3","","Toothpick 牙签", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_7","","想一想下面的这些人，一般谁会住在 temple 里面？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_7_right1","","Monk 和尚", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_7_wrong1","","Fire fighter 消防员", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_7_wrong2","","Clown 小丑", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_7_wrong3","","Pilot 飞行员", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_8","","找一找哪个是 turtle 的蛋？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_9","","下面哪样东西可以用来看 time？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_9_right1","","Watch 手表", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_9_wrong1","","Photo 照片", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_9_wrong2","","Lamp 台灯", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_9_wrong3","","Hanger 衣架", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_10","","来把表盘和对应的时间连起来。", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_11","","你知道 tiger 最喜欢吃什么吗？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_11_right1","","Meat 肉", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_11_wrong1","","Apple 苹果", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_11_wrong2","","Grass 草", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_11_wrong3","","Radish 萝卜", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_12","","来把 tiger 的面具找出来。", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_13","","在故事里，是谁偷走了 temple 里的时间沙漏？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_13_right1","","tiger", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_13_wrong1","","turtle", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_13_wrong2","","门卫", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_13_wrong3","","大T精灵", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_14","","点一点留声机来听听看，哪一个在发出字母T的声音？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("<ttt>","","/ttt/", "","response", new String[]{"", "Q14 right", "合音", ""}),
				new JadeVoiceInfo("<kkk>","","/kkk/", "","response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<iii>","","/iii/", "","response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<hhh>","","/hhh/", "","response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("t_quiz_question_15","","在故事的最后，你和大T精灵使用字母T的修复魔法，修好了小岛上的哪个地方？", "","", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_15_right1","","tower", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_15_wrong1","","kindergarten", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_15_wrong2","","farm", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_15_wrong3","","desert", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_16","","点点图片来听声音，把用字母T开头的单词，放到上面的方框里。记住哦，字母T，最喜欢发出/ttt/的声音。", "","", new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("t_quiz_question_16_right1","","telephone", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_16_right2","","taxi", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_16_right3","","taco", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_16_wrong1","","jungle", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_16_wrong2","","bat", "","response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("t_quiz_question_16_wrong3","","hospital", "","response", new String[]{"", "", "adam", ""}),
				};
	}
}
