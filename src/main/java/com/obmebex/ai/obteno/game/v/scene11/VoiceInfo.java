/*
 * Builds scene 11's voice-line table, filling the inherited data array from an instance
 * initializer with one JadeVoiceInfo per spoken line. Each entry gives a key, a template, the
 * script text, a fourth argument, a category (blank, game, hint or response) and four extra
 * strings: a group number, a production note, a speaker label and a last field. Templates such as
 * [name]p1 or p1[name]p2[row][seat]p3 line up with the blanks (____) in the text, and one template
 * names another key instead. The angle-bracket keys <red_en>, <yellow_en>, <blue_en> and <v> hold
 * single English words for the 合音 speaker, noted for announcing the color or the found stamp.
 */
package com.obmebex.ai.obteno.game.v.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Declares no constructor, so the default one calls the JadeVoiceInfo no-argument constructor and
 * then runs the initializer block below, which sets data on every new instance.
 */
public class VoiceInfo extends JadeVoiceInfo {

	{
		// Group numbers 1, 2 and 3 appear only on entries with a blank category, in runs that
		// follow the scene's order; game, hint and response entries leave that field blank. The
		// ticket prompts have two blanks, and the second is filled by [row][seat] together. For
		// the row 3, seat 5 example spoken by v_scene11_25_vet, the row3 and seat5 entries read
		// 第3排 and 第5座. Rows run 1 to 5 and seats 1 to 8. v_scene11_25f_yangyang's template names
		// v_scene11_25d_yangyang and repeats its text word for word, so edit both together.
		data = new JadeVoiceInfo[] { 
			
			new JadeVoiceInfo("v_scene11_1_vet","",
	            "这里是医院的实验室。我们收集了一些生病小狗的口水，大便和毛，这里面可能会有让小狗生病的病毒，virus，要尽快送过去给大小V精灵做研究。",
				"", "", new String[] { "1", "加个泡泡，分别是口水，大便，毛和virus", "兽医，男成人2", "" }),


			new JadeVoiceInfo("v_scene11_12_vet","",
				"你们来把这3个瓶子，分别放进跟它们颜色一样的保温箱里。Put the bottles into the coolers.",
				"", "game", new String[] { "", "", "兽医，男成人2", "" }),

			new JadeVoiceInfo("v_scene11_13_yangyang", "[name]p1",
				"_____来把这3个瓶子，放进跟它颜色一样的保温箱。Let’s match the colors!",
				"", "hint", new String[] { "", "", "adam", "" }),


			new JadeVoiceInfo("v_scene11_15_vet","",
				"接下来，我们把冰袋放进保温箱，让里面保持冷一点。let‘s put the ice packs in the coolers.",
				"", "game", new String[] { "", "", "兽医，男成人2", "" }),

            new JadeVoiceInfo("v_scene11_16_yangyang", "[name]p1",
            	"_____来把冰袋放进保温箱里。Let’s put the ice in!",
            	"", "hint", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("v_scene11_17_vet","",
				"好了，我们最后还要给箱子上印一个代表病毒，/vvv/virus，的字母V的标志，提醒人们小心这里面是带病毒的东西。",
				"", "game", new String[] { "", "", "兽医，男成人2", "" }),

			new JadeVoiceInfo("v_scene11_18_yangyang", "p1[name]p2",
				"好，____来找到代表病毒，virus，的字母V的印章，盖在保温箱上。Let's find the letter V stamp!",
				"", "game", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("v_scene11_19_yangyang", "[name]p1",
				"_____来给保温箱盖上一个字母V的印章。find the letter V stamp!",
				"", "hint", new String[] { "", "", "adam", "" }),


			new JadeVoiceInfo("v_scene11_20_z","",
				"要带的东西都准备好了，we are ready to go.",
				"", "", new String[] { "2", "", "joy", "" }),

			new JadeVoiceInfo("v_scene11_21_vet","",
				"嗯，这是你们要去的村庄，village，的坐标。These are the coordinates for the village!",
				"", "", new String[] { "2", "出来一个带坐标的纸", "兽医，男成人2", "" }),


			new JadeVoiceInfo("v_scene11_22_z", "",
				"啊，坐标是什么呀？What are coordinates?",
				"", "", new String[] { "2", "重音不对", "joy", "" }),

			new JadeVoiceInfo("v_scene11_23_vet", "",
				"坐标代表着一个地方在地球上的位置。",
				"", "", new String[] { "2", "", "兽医，男成人2", "" }),

			new JadeVoiceInfo("v_scene11_25_vet", "",
				"它就好像是电影院的座位号，比方说，如果你的电影票上写着3排5座，你就知道你的座位在从前往后数过来的1，2，3，第3排，然后再从左往右数过去，1，2，3，4，5，第5个座位。",
				"", "", new String[] { "2", "全屏演示，手要点一点", "兽医，男成人2", "" }),

			new JadeVoiceInfo("v_scene11_25a_vet", "",
				"你们也来试试根据电影票上的座位号，来找一找位子吧。",
				"", "", new String[] { "2", "", "兽医，男成人2", "" }),

			new JadeVoiceInfo("v_scene11_25b_yangyang", "p1[name]p2[row][seat]p3",
				"好！____来根据电影票上的座位号，帮他找到位子。这张票是____  Let's find the correct seat.",
				"", "game", new String[] { "", "第一个人", "adam", "" }),
			
			new JadeVoiceInfo("v_scene11_25d_yangyang", "[name]p1[row][seat]p2",
				"_____ 根据电影票上的座位号，帮他找到位子。这张票是____ Find the correct seat.",
				"", "hint", new String[] { "", "", "adam", "" }),


			new JadeVoiceInfo("v_scene11_25e_yangyang", "p1[row][seat]p2",
				"不错，我们再帮其他的客人也找到座位吧。这张票是____ let's help the other people find their seats too!",
				"", "game", new String[] { "", "第二个人", "adam", "" }),
			
			new JadeVoiceInfo("v_scene11_25f_yangyang", "[v_scene11_25d_yangyang]",
				"_____ 根据电影票上的座位号，帮他找到位子。这张票是____ Find the correct seat.",
				"", "hint", new String[] { "", "", "adam", "" }),


			new JadeVoiceInfo("v_scene11_25g_yangyang", "p1[row][seat]",
				"这张票是____",
				"", "game", new String[] { "", "第3个人及以后", "adam", "" }),


			new JadeVoiceInfo("v_scene11_26_vet", "",
				"excellent!  你们已经明白了坐标的意思。地球上的坐标其实和电影院里的也是一样的。",
				"", "", new String[] { "3", "", "兽医，男成人2", "" }),

			new JadeVoiceInfo("v_scene11_27_vet", "",
				"你们看，我们医院的坐标（105，21），105 代表着地图上从左到右的这个位置，21 代表着从上到下的这个位置。就是这里。",
				"", "", new String[] { "3", "", "兽医，男成人2", "" }),

			new JadeVoiceInfo("v_scene11_28_z", "",
				"Got it! 坐标真有用！Coordinates are super helpful!",
				"", "", new String[] { "3", "", "joy", "" }),
	
			// 游戏1
			new JadeVoiceInfo("v_scene11_game1_wrong1_yangyang", "",
				"不对哦，瓶子和箱子的颜色不一样，try again",
				"", "response", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("v_scene11_game1_wrong2_yangyang", "",
				"no no，要把瓶子放进跟他一样颜色的箱子里，look carefully",
				"", "response", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("v_scene11_game1_wrong3_yangyang", "",
				"nope，换个箱子再试试，try another box",
				"", "response", new String[] { "", "", "adam", "" }),


			// 游戏2  属性加音
			new JadeVoiceInfo("<red_en>", "", "red", "", "response", new String[] { "", "放对东西，改成报颜色", "合音", "" }),
			new JadeVoiceInfo("<yellow_en>", "", "yellow", "", "response", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("<blue_en>","", "blue", "", "response", new String[] { "", "", "合音", "" }),
					
			// 游戏3	
			new JadeVoiceInfo("<v>", "", "v", "", "response", new String[] { "", "找对印章", "合音", "" }),

			new JadeVoiceInfo("v_scene11_game3_wrong1_yangyang", "",
				"no no，这不是字母V的印章，try another one",
				"", "response", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("v_scene11_game3_wrong2_yangyang", "",
				"nope，要在箱子上盖上字母V 的印章，look carefully",
				"", "response", new String[] { "", "", "adam", "" }),

			// 游戏4
			new JadeVoiceInfo("v_scene11_game4_wrong1_yangyang", "",
				"no no, 不是这个座位，try again",
				"", "response", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("v_scene11_game4_wrong2_yangyang", "",
				"nope，这个位子不对，look carefully",
				"", "response", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("v_scene11_game4_wrong3_yangyang", "",
				"不对哦，再找找。Look closer",
				"", "response", new String[] { "", "", "adam", "" }),

				
			new JadeVoiceInfo("v_scene11_game4_row1_yangyang", "",
				"第1排",
				"", "response", new String[] { "", "找对以后要报一下座位号", "adam", "" }),

			new JadeVoiceInfo("v_scene11_game4_row2_yangyang", "",
				"第2排",
				"", "response", new String[] { "", "", "adam", "" }),

					
			new JadeVoiceInfo("v_scene11_game4_row3_yangyang", "",
				"第3排",
				"", "response", new String[] { "", "", "adam", "" }),
							
			new JadeVoiceInfo("v_scene11_game4_row4_yangyang", "",
				"第4排",
				"", "response", new String[] { "", "", "adam", "" }),
									
			new JadeVoiceInfo("v_scene11_game4_row5_yangyang", "",
				"第5排",
				"", "response", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("v_scene11_game4_seat1_yangyang", "",
				"第1座",
				"", "response", new String[] { "", "", "adam", "" }),

					
			new JadeVoiceInfo("v_scene11_game4_seat2_yangyang", "",
				"第2座",
				"", "response", new String[] { "", "", "adam", "" }),
							
			new JadeVoiceInfo("v_scene11_game4_seat3_yangyang", "",
				"第3座",
				"", "response", new String[] { "", "", "adam", "" }),
									
			new JadeVoiceInfo("v_scene11_game4_seat4_yangyang", "",
				"第4座",
				"", "response", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("v_scene11_game4_seat5_yangyang", "",
				"第5座",
				"", "response", new String[] { "", "", "adam", "" }),

					
			new JadeVoiceInfo("v_scene11_game4_seat6_yangyang", "",
				"第6座",
				"", "response", new String[] { "", "", "adam", "" }),
							
			new JadeVoiceInfo("v_scene11_game4_seat7_yangyang", "",
				"第7座",
				"", "response", new String[] { "", "", "adam", "" }),
									
			new JadeVoiceInfo("v_scene11_game4_seat8_yangyang", "",
				"第8座",
				"", "response", new String[] { "", "", "adam", "" }),
		};		
	}		
}
