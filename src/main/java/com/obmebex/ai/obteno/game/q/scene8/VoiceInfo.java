/*
 * Holds the table of voice lines for one game scene as a JadeVoiceInfo subclass. Its instance
 * initializer fills the inherited data array with JadeVoiceInfo entries. The entries run in play
 * order through the story steps: finding the folder on the computer, printing, spotting the
 * upside-down books, reaching the safe, pressing the safe buttons, linking letters on the grid,
 * and the coin vanishing. Shared feedback lines follow, for right and wrong answers, then letter
 * names, then wrong-answer lines for the book game and the button game. The class holds only data,
 * and a fresh table is built each time it is constructed.
 */
package com.obmebex.ai.obteno.game.q.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each entry passes six arguments in order: a key, a layout pattern, the spoken text, a fourth
 * string that is always empty, a category, and a four-slot string array. Story keys start with
 * q_scene8_, and shared feedback keys are a word in angle brackets. The category is empty for
 * narration, game when a task is posed, hint for the repeated prompt, and response for feedback.
 * In the array, slot one holds a step number only on empty-category entries. Slot two holds an
 * optional production note, slot three the speaker label, and slot four is always empty.
 */
public class VoiceInfo extends JadeVoiceInfo {
	{
		// Assigned inside an instance initializer, so every new VoiceInfo builds its own array
		// after the superclass constructor has run, replacing whatever that constructor left in
		// data. The layout pattern is set only where the text contains the _____ blank. It is
		// [name]p1 when the blank opens the line, as in _____ 看一看, and p1[name]p2 when a lead-in
		// comes before the blank, as in okay，_____ 来找一找. Step numbers never decrease down the
		// array, going 1, 2, 3, 4, 5, 6. Each game and hint group ends with a narration line that
		// already carries the next step, as q_scene8_1c_z carries 2. The letter entries cover a to
		// q except i and n.
		data = new JadeVoiceInfo[] { 
				// 1 点电脑
				new JadeVoiceInfo("q_scene8_1_curator", "", "Here we are. 这里就是我的办公室。展品的信息都存在电脑里。", "", "",
						new String[] { "1", "", "周先生","", }), 
				new JadeVoiceInfo("q_scene8_1a_curator", "", "你们来帮忙找出皇后，queen，雕像的文件夹。Can you find the Queen?","", "game", 
						new String[] {"", "", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_1b_yangyang", "[name]p1", "_____ 看一看，哪个是 queen，雕像的文件夹？Which one is the Queen?","", "hint", 
						new String[] {"", "", "milo", ""}),
				new JadeVoiceInfo("q_scene8_1c_z", "", "Yay! It's open.", "" ,"", 
						new String[] {"2", "", "ruby", ""}),
				
				// 2 电脑打印信息
				new JadeVoiceInfo("q_scene8_1d_curator", "", "这些都是 queen 雕像的信息，你们可以把它打印下来。Let's print it out.", "" ,"", 
						new String[] {"2", "", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_1e_yangyang", "p1[name]p2", "okay，_____ 来找一找打印机的按钮，把 queen 雕像的信息打印出来。Press the print button to get the information.","", "game", 
						new String[] {"", "", "milo", ""}),
				new JadeVoiceInfo("q_scene8_1f_yangyang", "[name]p1", "_____ 按一按这里，打印 queen 雕像的信息。Press it here to print the Queen's files!","", "hint", 
						new String[] {"", "", "milo", ""}),
				new JadeVoiceInfo("q_scene8_1g_z", "", "Great! 信息打印好了。It's ready.","","", 
						new String[] {"3", "", "ruby", ""}),

				// 3 点开书架，找出偏离的书籍
				new JadeVoiceInfo("q_scene8_2_curator", "", "Wait! 我书架上的书怎么有几本倒过来了！","","", 
						new String[] {"3", "", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_2a_z", "", "真的呢！","", "", 
						new String[] {"3", "", "ruby", ""}),
				new JadeVoiceInfo("q_scene8_2b_yangyang", "[name]p1", "_____ 你来看看书架上，有哪几本书放倒过来了。把它们找出来。Which books are upside down?","", "game", 
						new String[] {"", "", "milo", ""}),
				new JadeVoiceInfo("q_scene8_2c_yangyang", "[name]p1", "_____ 来把书架上倒过来的书，都找出来。Find all the upside-down books!","", "hint", 
						new String[] {"", "", "milo", ""}),
				new JadeVoiceInfo("q_scene8_2d_z", "", "Found them!","","", 
						new String[] {"4", "", "ruby", ""}),
				
				// 4 开始开展品保险箱
				new JadeVoiceInfo("q_scene8_2e_curator", "", "Someone was here! 书被人动过了，那它们后面的保险箱，可能也被人打开过了。","", "", 
						new String[] {"4", "", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_4_bigq", "", "馆长，保险箱里是什么呀？What is in the safe?","","", 
						new String[] {"4", "", "oscar", ""}),
				new JadeVoiceInfo("q_scene8_5_curator", "", "是我爷爷留给我的一枚两毛5硬币，/qqq/quarter。我爷爷是一位魔法师，他告诉我，这枚quarter是有魔力的。","", "", 
						new String[] {"4", "加个泡泡", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_6_smallq", "", "馆长，那我们快打开保险箱看看吧。Let's open the safe!","", "", 
						new String[] {"4", "", "felix", ""}),
				new JadeVoiceInfo("q_scene8_7_curator", "", "Okay.","","", 
						new String[] {"4", "", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_8_curator", "", "保险箱就在这个格子里。The safe is right here.","","", 
						new String[] {"4", "", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_9_curator", "", "这里的4个按钮是打开保险箱的机关","","", 
						new String[] {"4", "", "周先生", ""}),
				
				// 5 带提示的游戏，按顺序点开4个按钮
				new JadeVoiceInfo("q_scene8_10_curator", "", "要根据这4本书上的字母，按照从右往左的顺序，按一遍这4个按钮。","","game", 
						new String[] {"", "", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_11_yangyang", "p1[name]p2", "Okay，_____ 来根据书上从右往左的字母顺序，按一遍保险箱上的按钮。Press the buttons on the safe.","", "game", 
						new String[] {"", "", "milo", ""}),
				new JadeVoiceInfo("q_scene8_12_yangyang", "[name]p1", "_____ 按书上从右往左的字母顺序，把保险箱的按钮按一遍。Let's press the buttons on the safe.","","hint", 
						new String[] {"", "", "milo", ""}),
				new JadeVoiceInfo("q_scene8_13_z", "", "Look! 出现了一幅格子的图案。It's a pattern.","", "", 
						new String[] {"5", "", "ruby", ""}),
				
				// 6 带提示的游戏，连线格子图案 
				new JadeVoiceInfo("q_scene8_14_curator", "", "嗯，现在要在格子图案上把相同的字母都一笔连起来。Now, you need to connect the same letters with one single line.","","game", 
						new String[] {"", "图案放大变全屏", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_15_yangyang", "p1[name]p2", "好的，_____ 来帮忙把格子图案上相同的字母用一笔连起来。Let's connect the same letters in one stroke.","","game", 
						new String[] {"", "", "milo", ""}),
				new JadeVoiceInfo("q_scene8_16_yangyang", "[name]p1", "_____ 来把格子图案上的相同字母都连起来。Connect them all together!","","hint", 
						new String[] {"", "", "milo", ""}),
				
				// 7 quarter消失！
				new JadeVoiceInfo("q_scene8_18_curator", "", "Oh no! 爷爷留下的，quarter，不见了！It's gone!","","", 
						new String[] {"6", "", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_19_bigq", "", "看来是有人把馆长的quarter偷走了！Someone stole the Quarter!","","", 
						new String[] {"6", "", "oscar", ""}),
				new JadeVoiceInfo("q_scene8_21_z", "", "Look! 挂钟上的小鸟活了！","", "", 
						new String[] {"6", "", "ruby", ""}),
				new JadeVoiceInfo("q_scene8_22_yangyang", "", "What?", "", "", 
						new String[] {"6", "", "milo", ""}),
				new JadeVoiceInfo("q_scene8_23_curator", "", "Oh dear! 怎么会这样？","" ,"", 
						new String[] {"6", "", "周先生", ""}),
				new JadeVoiceInfo("q_scene8_23a_smallq", "", "外面怎么突然这么吵！","","", 
						new String[] {"6", "", "felix", ""}),
				new JadeVoiceInfo("q_scene8_24_bigq", "", "我们快出去看看。Let's go out!","","", 
						new String[] {"6", "", "oscar", ""}),

				// ======================================================== 错误和正确的反馈 ============================================================
				// 反馈 正确单词
				new JadeVoiceInfo("<queen_en>", "", "queen", "", "response", 
						new String[] {"", "找到queen文件夹", "合音", ""}),
				// 错误单词
				new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", 
						new String[] {"", "1. 没找对queen文件夹 2. 一笔连字母没连对", "合音", ""}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", 
						new String[] {"", "", "合音", ""}),
				// 正确鼓励
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", 
						new String[] {"", "按对打印机按钮", "合音", ""}),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", 
						new String[] {"", "", "合音", ""}),
				// 字母
				new JadeVoiceInfo("<a>", "", "a", "", "response", 
						new String[] {"", "1. 找对倒着的书 2. 一笔连字母，连对了说 3. 按字母开保险箱", "合音", ""}),
				new JadeVoiceInfo("<b>", "", "b", "", "response", 				
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<c>", "", "c", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<d>", "", "d", "", "response", 	
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<e>", "", "e", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<f>", "", "f", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<g>", "", "g", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<h>", "", "h", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<j>", "", "j", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<k>", "", "k", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<l>", "", "l", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<m>", "", "m", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<o>", "", "o", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<p>", "", "p", "", "response", 
						new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<q>", "", "q", "", "response",
						new String[] {"", "", "合音", ""}),
				// 3 错误反馈
				new JadeVoiceInfo("q_scene8_game3_wrong1_yangyang", "", "nope，这本书没有倒过来，try again", "", "response", 
						new String[] {"", "找错倒着的书", "milo", ""}),
				new JadeVoiceInfo("q_scene8_game3_wrong2_yangyang", "", "no no，这本书是正的，look closer", "", "response", 
						new String[] {"", "", "milo", ""}),
				// 4 错误反馈
				new JadeVoiceInfo("q_scene8_game4_wrong1_yangyang", "", "nope，按的顺序不对，try again", "", "response", 
						new String[] {"", "没按对顺序", "milo", ""}),
				new JadeVoiceInfo("q_scene8_game4_wrong2_yangyang", "", "no no，要按照从右往左的顺序，look carefully", "", "response", 
						new String[] {"", "", "milo", ""}),

		};
	}
}
