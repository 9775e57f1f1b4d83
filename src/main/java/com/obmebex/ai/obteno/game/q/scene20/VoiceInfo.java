/*
 * Holds the voice script for a scene in which the characters question a spirit shaped like a
 * question mark and earn each answer by finishing a task. The tasks are matching question marks,
 * grabbing them with a claw, winning a four-in-a-line board game and fitting gems into a portal.
 * The constructor replaces the inherited data array with JadeVoiceInfo entries in key-number
 * order, followed by shared feedback lines under angle-bracket keys. Each entry holds a key, a
 * name-slot pattern, bilingual text, a category and a four-string array.
 */
package com.obmebex.ai.obteno.game.q.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The first slot of the trailing array is filled only on lines with an empty category. Its value
 * climbs from "1" to "5" as tasks are passed: q_scene20_1 to _9 use "1", _11 to _18 use "2", _20
 * to _29 use "3", _32 to _36 use "4", and _39 and _40 use "5". Hint, game, story and response
 * lines, which sit at each task, leave it empty.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The four hint lines, q_scene20_10, _19, _30 and _38, plus the story line q_scene20_31, open
	 * with the blank "_____" and carry "[name]p1". Every line with that blank has the pattern, and
	 * no other line does. The two story lines split on outcome, as their second-slot notes show:
	 * _31 follows a loss, and _31a follows a board with no moves left, which its text calls a
	 * draw.
	 */
	public VoiceInfo() {
		// The angle-bracket block begins with <question_mark_en>, whose note lists four moments to
		// speak it, one per task: a pair cleared, a correct grab, a piece placed and a gem fitted.
		// The note on <wrong_try_again> marks the wrong replies as shared by games 1, 2 and 4. The
		// other five wrong lines leave their notes empty, and every entry in the block shares one
		// third-slot label.
		data = new JadeVoiceInfo[] {

		new JadeVoiceInfo("q_scene20_1_curator", "", "这是博物馆的后门，如果要在闭馆后离开，只能从这里走。This is the only way.", "", "",
					new String[] { "1", "", "王阿姨", "" }),

		new JadeVoiceInfo("q_scene20_2_bigq", "", "嗯，我知道这条路上住着一个问题小精灵，question genie，我们可以问它问题，/qqq/question.", "", "",
					new String[] { "1", "", "oscar", "" }),

		new JadeVoiceInfo("q_scene20_3_quail", "", "Good idea! 我来叫它出来吧。", "", "",
					new String[] { "1", "飞过去朝着摄像头叫一叫", "mila", "" }),

		new JadeVoiceInfo("q_scene20_4_z", "", "Wow! 它的样子好像一个问号，question mark. It looks just like a Question Mark!", "", "",
					new String[] { "1", "", "nina", "" }),

		new JadeVoiceInfo("q_scene20_5_question", "", "Hello，你们叫我有什么事吗？", "", "",
					new String[] { "1", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_6_bigq", "", "Question 小精灵，我们正在调查一个盗窃案，想问你几个问题。We have some Questions for you.", "", "",
					new String[] { "1", "", "oscar", "" }),

		new JadeVoiceInfo("q_scene20_7_question", "", "No problem，你们完成一个任务，我就回答你们一个问题，question。在我的任务里，会出现很多代表问题，question，的符号，就是问号，question mark.", "", "",
					new String[] { "1", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_8_z", "", "Okay!", "", "", new String[] { "1", "", "nina", "" }),

		new JadeVoiceInfo(
					"q_scene20_9_question",
					"",
					"第一个任务，问号消消乐。Match the question marks! 你们像这样，点一点两个颜色一样的问号，question marks，就能把它们消除掉。在我规定的时间里，消除所有的问号 question marks 就完成任务啦。",
					"", "", new String[] { "1", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_10_yangyang", "[name]p1", "_____ 点一点两个颜色一样的 question marks，把它们消除掉。Tap the Question Marks with the same color!",
					"", "hint", new String[] { "", "", "felix", "" }),

		new JadeVoiceInfo("q_scene20_11_question", "", "Great job!", "", "", new String[] { "2", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_12_question", "", "你们现在可以问问题了，question.", "", "",
					new String[] { "2", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_13_yangyang", "",
					"Question 小精灵，你有看到法兰西皇后，queen，从博物馆的后门出来吗？Did you see the Queen leave the museum?", "", "",
					new String[] { "2", "", "felix", "" }),

		new JadeVoiceInfo("q_scene20_14_question", "", "Yes，我看到过她出来。I saw her walk out.", "", "",
					new String[] { "2", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_15_z", "", "她是一个人走的吗？Was she alone?", "", "",
					new String[] { "2", "", "nina", "" }),

		new JadeVoiceInfo("q_scene20_16_question", "", "Wait a second, 这是第二个问题了，你们要完成第二个任务我才会回答哦。You must finish the second task first!", "", "",
					new String[] { "2", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_17_yangyang", "", "Okay! We can do it!", "", "", new String[] { "2", "", "felix", "" }),

		new JadeVoiceInfo(
					"q_scene20_18_question",
					"",
					"第二个任务，铁手抓问号。The Magic Grabber! 你们像这样点一点，用这个机器手，抓到所有的问号，question marks. 就完成任务啦。",
					"", "", new String[] { "2", "", "mila", "" }),

		new JadeVoiceInfo(
					"q_scene20_19_yangyang",
					"[name]p1",
					"_____ 点一点用机器手，抓住所有的问号，question marks. Tap to grab the Question Marks! Catch them all!",
					"", "hint", new String[] { "", "", "felix", "" }),

		new JadeVoiceInfo("q_scene20_20_question", "", "Well done!", "", "", new String[] { "3", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_21_question", "", "我现在就回答你们的第二个问题，queen 不是一个人走的，the Queen was not alone. 我这里有张照片，给你们看看！", "",
					"", new String[] { "3", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_22_curator", "", "Oh! 这个跟queen在一起的年轻人，是博物馆里的考古学家。That is the archaeologist!", "", "",
					new String[] { "3", "", "王阿姨", "" }),

		new JadeVoiceInfo("q_scene20_23_bigq", "", "应该就是他把 queen 带走了！ He must be the one who took the Queen away!", "", "",
					new String[] { "3", "", "oscar", "" }),

		new JadeVoiceInfo("q_scene20_24_bigq", "", "question 小精灵，他们离开博物馆以后，又去了哪里呢？Where did they go?", "", "",
					new String[] { "3", "", "oscar", "" }),

		new JadeVoiceInfo("q_scene20_25_question", "", "那你们要完成第三个任务，我才能回答你们。You must finish the third task first!", "", "",
					new String[] { "3", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_26_yangyang", "", "No problem!", "", "", new String[] { "3", "", "felix", "" }),

		new JadeVoiceInfo("q_scene20_27_question", "", "这次的任务是下棋。你们赢了我，就完成任务了。Let's play a chess game!", "", "",
					new String[] { "3", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_28_question", "", "我们谁先把4个，question mark 棋子，连成一条直线，谁就赢了。横着，竖着，斜着，都可以。", "", "",
					new String[] { "3", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_29_yangyang", "", "好呀！Let's play!", "", "", new String[] { "3", "", "felix", "" }),

		new JadeVoiceInfo("q_scene20_30_yangyang", "[name]p1", "_____ 我们快来把4个，question mark 棋子，连成一条直线。Put four Question Marks in a line!",
					"", "hint", new String[] { "", "", "felix", "" }),

		new JadeVoiceInfo("q_scene20_31_yangyang", "[name]p1", "_____ That's okay! 我们再来一盘！", "", "story",
					new String[] { "", "输了", "felix", "" }),

		new JadeVoiceInfo("q_scene20_31a_yangyang", "", "打成平手了! 再来一盘！Try again!", "", "story",
					new String[] { "", "不能走了", "felix", "" }),

		new JadeVoiceInfo("q_scene20_32_question", "", "很厉害嘛，你们赢了！I'm impressed!", "", "",
					new String[] { "4", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_32a_question", "", "这张 /qqq/question，问题，的能量卡片是你们的奖品。Here you are!", "", "",
					new String[] { "4", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_32b_z", "", "Excellent! Question 问题。", "", "", new String[] { "4", "", "nina", "" }),

		new JadeVoiceInfo("q_scene20_33_question", "", "queen 和考古学家一起去了芳堤娜古堡酒店，the Château Frontenac hotel.", "", "",
					new String[] { "4", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_34_curator", "", "哦，就是那座 Quebec 最著名的古堡酒店。", "", "",
					new String[] { "4", "", "王阿姨", "" }),

		new JadeVoiceInfo("q_scene20_35_bigq", "", "那我们快出发去古堡酒店吧。Let's go to the hotel!", "", "", new String[] { "4", "", "oscar", "" }),

		new JadeVoiceInfo("q_scene20_36_question", "", "我有一扇传送门。", "", "", new String[] { "4", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_36a_question", "", "可以送你们过去。My magic portal can send you there right now!", "", "game",
					new String[] { "", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_37_question", "", "你们来把门框上 question mark 的宝石，按照形状放进传送门中间的圆形凹槽里。Match the shapes!", "", "game",
					new String[] { "", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_38_yangyang", "[name]p1", "_____ 来把 question mark的宝石，按照形状放进门上的凹槽里。Put the Question Mark gems into the holes on the door.",
					"", "hint", new String[] { "", "", "felix", "" }),

		new JadeVoiceInfo("q_scene20_39_question", "", "传送门开启了，go, go, go!", "", "", new String[] { "5", "", "mila", "" }),

		new JadeVoiceInfo("q_scene20_40_all", "", "Thank you! bye bye!", "", "", new String[] { "5", "", "felix&nina", "" }),

		// 公共反馈
		new JadeVoiceInfo("<question_mark_en>", "", "question mark", "", "response", new String[] { "",
					"1. 同颜色问号配对，消掉的时候说 2. 抓问号，抓对的时候说 3. 放棋子的时候说 4. 门上放对宝石的时候说", "合音", "" }),

		new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "game1&2&4 共用", "合音", "" }),

		new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] { "", "", "合音", "" }),

		new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "" }),

		new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "" }),

		new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "" }),

		new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "" }),

		};
	}
}
