/*
 * Builds scene 24's voice-line table in the constructor, one JadeVoiceInfo per spoken line, in the
 * same six-argument form as the other scenes' voice tables. The microscope task runs three times,
 * for saliva, hair and poop, and each round has a game prompt and two hints. Per the notes, the
 * turn-the-knob hint is for while the confirm button is absent, and the press-the-button hint is
 * for once it has appeared. The later rounds reuse these hints through templates that name
 * v_scene24_7_yangyang and v_scene24_8_smallv.
 */
package com.obmebex.ai.obteno.game.v.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Like the other voice tables, elements of data are plain JadeVoiceInfo objects, not instances of
 * this subclass.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Runs after the implicit JadeVoiceInfo no-argument constructor, so the assignment below
	 * replaces whatever data held.
	 */
	public VoiceInfo() {
		// The entries whose templates name another key (8b, 8c, 8e, 8f) copy that key's text word
		// for word, so a change to v_scene24_7_yangyang or v_scene24_8_smallv must be copied to
		// them. Only 13a and 15_z use the category story, and the effect table's notes place them
		// at 11right and 13yes. Group numbers 1 to 5 appear only on entries with a blank category.
		// The <right_*> words share the 合音 speaker and are noted for the end of the
		// microscope-adjusting game, and <virus_en> is noted for tapping a virus.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_scene24_1_smallv", "", "我们先来看小狗的口水。", "", "", new String[] { "1", "", "小v精灵，女成人1", "" }),
				new JadeVoiceInfo("v_scene24_2_smallv", "", "找到有小狗口水的玻璃片，把它放在电子显微镜下面。Find the saliva slide and put it under the microscope!", "", "game", new String[] { "", "", "小v精灵，女成人1", "" }),
				new JadeVoiceInfo("v_scene24_3_yangyang", "[name]p1", "____来把有小狗口水的玻璃片，放在电子显微镜下面。Can you put the saliva slide under the microscope?", "", "hint", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("v_scene24_4_z", "", "咦？怎么看不清楚！I can't see it clearly!", "", "", new String[] { "2", "", "joy", "" }),
				new JadeVoiceInfo("v_scene24_6_smallv", "", "你们要转动显微镜上的这个圆圆的按钮，就能把图像变清楚了。Turn this round button on the microscope, and the image will become clear!", "", "game", new String[] { "", "出来个手指在按钮", "小v精灵，女成人1", "" }),
				new JadeVoiceInfo("v_scene24_7_yangyang", "[name]p1", "____转动显微镜上圆圆的按钮，让图像变清楚。Let’s turn this round button on the microscope.", "", "hint", new String[] { "", "没有出来确认键就用这个hint", "adam", "" }),
				new JadeVoiceInfo("v_scene24_8_smallv", "", "变清楚了，按一按这个确认按钮，把结果记录下来吧。Press the button and record the result.", "", "hint", new String[] { "", "有了确认键就放这个hint", "小v精灵，女成人1", "" }),

				new JadeVoiceInfo("v_scene24_8a_yangyang", "[name]p1", "____ 再来看看小狗的毛发。let's take a look at the dog’s hair next.", "", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("v_scene24_8b_yangyang", "[v_scene24_7_yangyang]", "____转动显微镜上圆圆的按钮，让图像变清楚。Let’s turn this round button on the microscope.", "", "hint", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("v_scene24_8c_smallv", "[v_scene24_8_smallv]", "变清楚了，按一按这个确认按钮，把结果记录下来吧。Press the button and record the result.", "", "hint", new String[] { "", "", "小v精灵，女成人1", "" }),

				new JadeVoiceInfo("v_scene24_8d_yangyang", "", "最后来看看小狗的粪便。Finally, let's check the dog's poop.", "", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("v_scene24_8e_yangyang", "[v_scene24_7_yangyang]", "____转动显微镜上圆圆的按钮，让图像变清楚。Let’s turn this round button on the microscope.", "", "hint", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("v_scene24_8f_smallv", "[v_scene24_8_smallv]", "变清楚了，按一按这个确认按钮，把结果记录下来吧。Press the button and record the result.", "", "hint", new String[] { "", "", "小v精灵，女成人1", "" }),

				new JadeVoiceInfo("v_scene24_9_smallv", "", "好的，结果都录下来了。一起来看看吧。Let's have a look!", "", "", new String[] { "3", "", "小v精灵，女成人1", "" }),

				new JadeVoiceInfo("v_scene24_10_all", "", "好！", "", "", new String[] { "3", "", "adam&joy", "" }),
				new JadeVoiceInfo("v_scene24_12_smallv", "", "你们来看看，这3个录像，哪个里面有病毒，virus？Watch closely! Did you see any viruses?", "", "game", new String[] { "", "", "小v精灵，女成人1", "" }),
				new JadeVoiceInfo("v_scene24_13_yangyang", "[name]p1", "____在三个录像里，看看哪个里面有病毒, virus。Find the viruses!", "", "hint", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("v_scene24_13a_smallv", "", "found it！这是小狗的大便。上面这些绿色的都是病毒，virus。There are viruses in the dog’s poop.", "", "story", new String[] { "", "", "小v精灵，女成人1", "" }),
				new JadeVoiceInfo("v_scene24_13b_smallv", "", "我们来做个游戏吧，你们把显微镜里看到的病毒，virus，都找出来。Find all the viruses.", "", "game", new String[] { "", "", "小v精灵，女成人1", "" }),

				new JadeVoiceInfo("v_scene24_14_yangyang", "[name]p1", "____ 来把里面的病毒，virus，都找出来。Let’s find all the viruses.", "", "hint", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("v_scene24_15_z", "", "yay！Found them all！", "", "story", new String[] { "", "", "joy", "" }),

				new JadeVoiceInfo("v_scene24_16_smallv", "", "你们做的很棒哦，great job! 我这里有一张，/vvv/virus，病毒，的能量卡片，送给你们。", "", "", new String[] { "4", "", "小v精灵，女成人1", "" }),
				new JadeVoiceInfo("v_scene24_17_z", "", "thank you！virus，病毒", "", "", new String[] { "4", "", "joy", "" }),

				new JadeVoiceInfo("v_scene24_19_smallv", "", "我们现在需要更多，virus，继续研究，你们能去找一些村民们，来帮忙多收集一些小狗大便吗？Can you collect more dog poop for us?", "", "", new String[] { "5", "", "小v精灵，女成人1", "" }),
				new JadeVoiceInfo("v_scene24_27_z", "", "没问题！Let's go！", "", "", new String[] { "5", "", "joy", "" }),

				new JadeVoiceInfo("v_scene24_game1_wrong1_yangyang", "", "no no，这是小狗的毛，不是口水，try another one", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("v_scene24_game1_wrong2_yangyang", "", "nope，这不是口水，是小狗的大便，look carefully", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("v_scene24_game3_wrong1_yangyang", "", "no no，这里面没有病毒，try another one", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("v_scene24_game3_wrong2_yangyang", "", "nope，这里没有发现病毒，look carefully", "", "response", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] { "", "调节显微镜游戏完成时", "合音", "" }),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("<virus_en>", "", "virus", "", "response", new String[] { "", "点中病毒", "合音", "" }),
		};
	}
}
