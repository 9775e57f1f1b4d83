/*
 * Holds the e.quiz voice table: sixteen prompts, e_quiz_question_1 to e_quiz_question_16, followed
 * by clips for the answer options of questions 1, 13, 14, 15 and 16. Each row has an empty second,
 * fourth and fifth argument and a four-slot string array. The array's second slot can mark the
 * correct option, and its third slot holds a speaker tag.
 */
package com.obmebex.ai.obteno.game.e.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo; each row, like the table itself, is a JadeVoiceInfo, built here with the
 * six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Explicit call to the no-argument parent constructor; it runs before data is assigned,
		// just as the implicit call would.
		super();
		// Prompts alternate speaker tags, with odd question numbers using one and even numbers the
		// other. Option clips in angle brackets use the shared 合音 tag, and the second slot marks
		// the answer: "Q1 right" on <edinburgh_en>, "Q14 right" on both energy clips, and "Q15
		// right" on <eee>. Question 13 asks which picture cannot make energy, so its right1 row is
		// the scarecrow. Question 5's answer follows from its text: 8 eggs − 2 eaten = 6. Question
		// 16's right rows are the E words engineer, elbow and exit.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_quiz_question_1", "", "大小E精灵的城堡在哪里？", "", "", new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_2",
						"",
						"这里的哪种乐器是，Edinburgh，最有特色的传统乐器？可以点一点来听听它们的声音哦。",
						"",
						"",
						new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_quiz_question_3",
						"",
						"来找一找，哪个字母大E，穿着带字母小e的衣服？",
						"",
						"",
						new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_4",
						"",
						"我想买一个，egg，你能把它放到下面的篮子里吗？",
						"",
						"",
						new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_quiz_question_5",
						"",
						"我一共买了8个，eggs，已经吃掉了两个，那现在还剩几个? 把正确的数字选出来吧。",
						"",
						"",
						new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_6",
						"",
						"小动物们躲在了墙后面，你能把，elephant，找出来吗？",
						"",
						"",
						new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_quiz_question_7",
						"",
						"我们来给，elephants，排好队，左右移动，把它们按照从高到底的顺序排好。",
						"",
						"",
						new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_8",
						"",
						"仔细看看，哪棵上面结的是，eggplants？",
						"",
						"",
						new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_quiz_question_9",
						"",
						"大家都在沙滩上晒太阳，来看看哪个沙坑是刚才，elf，躺过的？",
						"",
						"",
						new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_10",
						"",
						"我们来送花吧，把紫色的花拿给，elf，把蓝色的花，拿给，elephant。",
						"",
						"",
						new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_quiz_question_11",
						"",
						"来看看这些图片，哪一个代表了，elevator？",
						"",
						"",
						new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_12",
						"",
						"我现在在6楼，想要去1楼，你知道我应该按，elevator，的哪个键吗？",
						"",
						"",
						new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_quiz_question_13",
						"",
						"energy，就是能量，刮风可以产生energy，太阳光也能产生energy。来看看这些图片，哪一个不能产生，energy？",
						"",
						"",
						new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_14",
						"",
						"故事里的，dragon egg，一开始缺少了什么才不能孵出小龙？",
						"",
						"",
						new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo("e_quiz_question_15",
						"",
						"这些，elephants，都是字母变的，点一点，听听它们的叫声，找到字母E变成的那只大象。",
						"",
						"",
						new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_16",
						"",
						"点点图片来听声音，找到用字母E开头的单词，把它们放到上面的方框里。记住哦，字母E，最喜欢发出/eee/的声音。",
						"",
						"",
						new String[] { "", "", "mia", "" }),

				new JadeVoiceInfo("<edinburgh_en>", "", "Edinburgh", "", "", new String[] { "", "Q1 right", "合音", "" }),
				new JadeVoiceInfo("<canada_en>", "", "Canada", "", "", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<africa_en>", "", "Africa", "", "", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<denmark_en>", "", "Denmark", "", "", new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("e_quiz_question_13_right1", "", "稻草人产生energy", "", "", new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_13_wrong1", "", "太阳产生energy", "", "", new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_13_wrong2", "", "水产生energy", "", "", new String[] { "", "", "max", "" }),
				new JadeVoiceInfo("e_quiz_question_13_wrong3", "", "风产生energy", "", "", new String[] { "", "", "max", "" }),

				new JadeVoiceInfo("<energy_en>", "", "energy", "", "", new String[] { "", "Q14 right", "合音", "" }),
				new JadeVoiceInfo("<apple_en>", "", "apple", "", "", new String[] { "", "先报英文再报中文", "合音", "" }),
				new JadeVoiceInfo("<dog_en>", "", "dog", "", "", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<car_en>", "", "car", "", "", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<energy_zh>", "", "能量", "", "", new String[] { "", "Q14 right", "合音", "" }),
				new JadeVoiceInfo("<apple_zh>", "", "苹果", "", "", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<dog_zh>", "", "狗", "", "", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<car_zh>", "", "小汽车", "", "", new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<eee>", "", "/eee/", "", "", new String[] { "", "Q15 right", "合音", "" }),
				new JadeVoiceInfo("<bbb>", "", "/bbb/", "", "", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<ccc>", "", "/kkk/", "", "", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<ooo>", "", "/ooo/", "", "", new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("e_quiz_question_16_right1", "", "engineer", "", "", new String[] { "", "", "max&mia", "" }),
				new JadeVoiceInfo("e_quiz_question_16_right2", "", "elbow", "", "", new String[] { "", "", "max&mia", "" }),
				new JadeVoiceInfo("e_quiz_question_16_right3", "", "exit", "", "", new String[] { "", "", "max&mia", "" }),
				new JadeVoiceInfo("e_quiz_question_16_wrong1", "", "desk", "", "", new String[] { "", "", "max&mia", "" }),
				new JadeVoiceInfo("e_quiz_question_16_wrong2", "", "gloves", "", "", new String[] { "", "", "max&mia", "" }),
				new JadeVoiceInfo("e_quiz_question_16_wrong3", "", "lemon", "", "", new String[] { "", "", "max&mia", "" }),

		};
	}
}
