/*
 * Defines the n.quiz game's voice lines in the inherited data array: sixteen question prompts in
 * the adam voice, followed by answer option entries for most of them. Prompts are keyed
 * n_quiz_question_1 to n_quiz_question_16 and leave the fifth argument empty, while every answer
 * entry sets it to "response". Answers come in two shapes: text options keyed
 * n_quiz_question_<q>_right<k> or _wrong<k>, and single-word 合音 entries in angle brackets whose
 * correct option is flagged with a "Q<q> right" string. Questions 2, 3, 5 and 11 have no answer
 * entries here, and question 5's sounds are EffectInfo's n_quiz_question_5_* effects.
 */
package com.obmebex.ai.obteno.game.n.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The numbered comments over the prompts count from 0, so the comment 4 sits over
 * n_quiz_question_5, but the headings over the answer groups use the 1-based question number, so
 * the heading 4 sits over n_quiz_question_4_right1. Inserting a prompt shifts every later 0-based
 * comment by one while the answer headings keep their numbers, so both schemes need checking
 * together.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each text-option group has one right1 and three wrong entries listed right first, except
	 * question 16, which has right1 to right3 followed by wrong1 to wrong3. In the 合音 groups
	 * position does not mark the answer: for question 1 and question 14 the flagged entry comes
	 * first, but for question 8 the flagged entry is <6_en2>, the last of four, so only the "Q8
	 * right" string identifies it.
	 */
	public VoiceInfo() {
		// Every entry here leaves the first String slot empty and uses adam or 合音 in the third
		// slot; only three entries put text in the second slot, the "Q1 right", "Q8 right" and
		// "Q14 right" flags on <norway_en>, <6_en2> and <nnn>. Country answers use the _en suffix,
		// number answers _en2, and sound answers such as <kkk> use no suffix.
		data = new JadeVoiceInfo[] {
				// 0. Letter n 字母n
				new JadeVoiceInfo("n_quiz_question_1", "", "你知道我们是在哪个地方找到N精灵的吗？", "", "",
						new String[] { "", "", "adam", "" }),

				// 1
				new JadeVoiceInfo("n_quiz_question_2", "", "看一看哪条项链上有大N和小n？", "", "",
						new String[] { "", "", "adam", "" }),

				// 2
				new JadeVoiceInfo("n_quiz_question_3", "", "看一看哪只小熊戴了 necklace？", "", "",
						new String[] { "", "", "adam", "" }),

				// 3
				new JadeVoiceInfo("n_quiz_question_4", "", "你知道 necklace 应该戴在哪里吗？", "", "",
						new String[] { "", "", "adam", "" }),

				// 4
				new JadeVoiceInfo("n_quiz_question_5", "", "点一点留声机，听听看哪个是敲 nail 发出来的声音？", "", "",
						new String[] { "", "", "adam", "" }),

				// 5
				new JadeVoiceInfo("n_quiz_question_6", "", "想想看，生活中你一般在哪里会看到 nail ？", "", "",
						new String[] { "", "", "adam", "" }),

				// 6
				new JadeVoiceInfo("n_quiz_question_7", "", "找出不是 nut 的东西？", "", "",
						new String[] { "", "", "adam", "" }),

				// 7
				new JadeVoiceInfo("n_quiz_question_8", "", "找一找哪个罐子里的 nut 数量最多", "", "",
						new String[] { "", "", "adam", "" }),

				// 8：
				new JadeVoiceInfo("n_quiz_question_9", "", "你知道 needle 在生活中可以用来做什么？", "", "",
						new String[] { "", "", "adam", "" }),

				// 9
				new JadeVoiceInfo("n_quiz_question_10", "", "needle 需要和下面哪样东西一起用？", "", "",
						new String[] { "", "", "adam", "" }),

				// 10：
				new JadeVoiceInfo("n_quiz_question_11", "", "找出 nurse 工作时穿的衣服？", "", "",
						new String[] { "", "", "adam", "" }),

				// 11：
				new JadeVoiceInfo("n_quiz_question_12", "", "下面哪一个是 nurse 工作的地方？", "", "",
						new String[] { "", "", "adam", "" }),

				// 12：
				new JadeVoiceInfo("n_quiz_question_13", "", "在故事里，我们最后用了谁的歌声帮船员们恢复了双腿？", "", "",
						new String[] { "", "", "adam", "" }),

				// 13：
				new JadeVoiceInfo("n_quiz_question_14", "", "点一点留声机来听听看，哪一个在发出字母N的声音？", "", "",
						new String[] { "", "", "adam", "" }),

				// 14：
				new JadeVoiceInfo("n_quiz_question_15", "", "在故事的最后，你和大N精灵使用字母N的修复魔法，修好了小岛上的哪个地方？", "", "",
						new String[] { "", "", "adam", "" }),

				// 15：
				new JadeVoiceInfo("n_quiz_question_16", "", "点点图片来听声音，把用字母N开头的单词，放到上面的方框里。记住哦，字母N，最喜欢发出/nnn/的声音。", "", "",
						new String[] { "", "", "adam", "" }),

				// 16: 题目结束
				// 1 挪威
				new JadeVoiceInfo("<norway_en>", "", "Norway", "", "response", new String[] { "", "Q1 right", "合音", "" }),
				new JadeVoiceInfo("<korea_en>", "", "Korea", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<india_en>", "", "India", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<canada_en>", "", "Canada", "", "response", new String[] { "", "", "合音", "" }),

				// 4
				new JadeVoiceInfo("n_quiz_question_4_right1", "", "脖子上", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_4_wrong1", "", "脚上", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_4_wrong2", "", "头上", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_4_wrong3", "", "手上", "", "response", new String[] { "", "", "adam", "" }),

				// 6
				new JadeVoiceInfo("n_quiz_question_6_right1", "", "在墙上", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_6_wrong1", "", "在天空中", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_6_wrong2", "", "在草地上", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_6_wrong3", "", "在书上", "", "response", new String[] { "", "", "adam", "" }),

				// 7
				new JadeVoiceInfo("n_quiz_question_7_right1", "", "Banana 香蕉", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_7_wrong1", "", "Macadamia 夏威夷果", "",	"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_7_wrong2", "", "Pistachio 开心果", "",	"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_7_wrong3", "", "Hazelnut 榛子", "", "response", new String[] { "", "", "adam", "" }),

				// 8:坚果 nut
				new JadeVoiceInfo("<2_en2>", "", "Two", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<4_en2>", "", "Four", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<5_en2>", "", "Five", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<6_en2>", "", "Six", "", "response", new String[] { "", "Q8 right", "合音", "" }),

				// 9
				new JadeVoiceInfo("n_quiz_question_9_right1", "", "缝衣服", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_9_wrong1", "", "砍柴", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_9_wrong2", "", "削皮", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_9_wrong3", "", "剪纸", "", "response", new String[] { "", "", "adam", "" }),

				// 10
				new JadeVoiceInfo("n_quiz_question_10_right1", "", "Thread 线", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_10_wrong1", "", "Chopsticks 筷子", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_10_wrong2", "", "Fork 叉子", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_10_wrong3", "", "Toothbrush 牙刷", "",
						"response", new String[] { "", "", "adam", "" }),


				// 12
				new JadeVoiceInfo("n_quiz_question_12_right1", "", "Hospital 医院", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_12_wrong1", "", "School 学校", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_12_wrong2", "", "Garden 花园", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_12_wrong3", "", "Shopping mall 商场", "",
						"response", new String[] { "", "", "adam", "" }),

				// 13
				new JadeVoiceInfo("n_quiz_question_13_right1", "", "Naga 王子", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_13_wrong1", "", "Nut 小哥哥", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_13_wrong2", "", "Nurse", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_13_wrong3", "", "大N精灵", "", "response", new String[] { "", "", "adam", "" }),

				// 14
				new JadeVoiceInfo("<nnn>", "", "/nnn/", "", "response", new String[] { "", "Q14 right", "合音", "" }),
				new JadeVoiceInfo("<kkk>", "", "/kkk/", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<ddd>", "", "/ddd/", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<eee>", "", "/eee/", "", "response", new String[] { "", "", "合音", "" }),
				
				// 15
				new JadeVoiceInfo("n_quiz_question_15_right1", "", "Newsroom", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_15_wrong1", "", "Kindergarten", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_15_wrong2", "", "Farm", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_15_wrong3", "", "Desert", "", "response", new String[] { "", "", "adam", "" }),
				
				// 16
				new JadeVoiceInfo("n_quiz_question_16_right1", "", "Noodle", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_16_right2", "", "Nest", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_16_right3", "", "Notebook", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_16_wrong1", "", "goose", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_16_wrong2", "", "lantern", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("n_quiz_question_16_wrong3", "", "kangaroo", "", "response", new String[] { "", "", "adam", "" }),
		};
	}
}
