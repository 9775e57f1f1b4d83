/*
 * Fills the inherited data array with the spoken lines of scene 27, one JadeVoiceInfo per clip,
 * each pairing a clip id with bilingual subtitle text and tags. The game1 right and wrong clips
 * are the feedback lines, and their fifth argument is responses.
 */
package com.obmebex.ai.obteno.game.e.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{

	public VoiceInfo()
    {
		// The third element of each trailing array matches the speaker suffix of the id: each of
		// _elevator, _yangyang and _z always has the same tag, and _all joins the _yangyang and _z
		// tags with &. Entries whose fifth argument is empty carry a group number from 1 to 3 as
		// the array's first element, while the game, hint and responses entries leave it empty.
		// Where the second argument holds [name], the text has an underscore gap in the same
		// place: mid-sentence for p1[name]p2 and at the start for [name]p1.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_scene27_1_elevator", "",
						"hello hello！这里是，elevator，安全小课堂，我是管理员，Emma",
						"", "",
						new String[] {"1", "", "dora", ""}),
				new JadeVoiceInfo("e_scene27_1a_yangyang", "",
						"Emma 你好！",
						"", "",
						new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("e_scene27_1b_elevator", "",
						"我来考考你们，知不知道乘坐电梯，/eee/elevator，的规则？",
						"", "",
						new String[] {"1", "", "dora", ""}),
				new JadeVoiceInfo("e_scene27_2_z", "",
						"好呀好呀！",
						"", "",
						new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("e_scene27_2a_elevator", "",
						"我们一起来看看投影，把坐电梯，elevator时，不对的做法，都找出来吧 let's take a look",
						"", "game",
						new String[] {"", "", "dora", ""}),
				new JadeVoiceInfo("e_scene27_3_yangyang", "p1[name]p2",
						"好的______来找出乘坐，elevator，的时候，不对的做法吧, Find all the inappropriate actions",
						"", "game",
						new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene27_4_yangyang", "[name]p1",
						"______找出乘坐，elevator，的时候不对的做法, Find all the inappropriate actions",
						"", "hint",
						new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene27_7_elevator", "",
						"你们做的不错，我现在把这张，/eee/elevator，电梯，的能量卡片，送给你们！",
						"", "",
						new String[] {"2", "", "dora", ""}),
				new JadeVoiceInfo("e_scene27_7a_z", "",
						"thank you Emma！elevator 电梯",
						"", "",
						new String[] {"2", "", "joy", ""}),
				new JadeVoiceInfo("e_scene27_12_z", "",
						"我们到了！",
						"", "",
						new String[] {"3", "", "joy", ""}),
				new JadeVoiceInfo("e_scene27_13_yangyang", "",
						"嗯。",
						"", "",
						new String[] {"3", "", "adam", ""}),
				new JadeVoiceInfo("e_scene27_14_all", "",
						"bye bye",
						"", "",
						new String[] {"3", "", "adam&joy", ""}),
				new JadeVoiceInfo("e_scene27_15_elevator", "",
						"see you！",
						"", "",
						new String[] {"3", "", "dora", ""}),
				new JadeVoiceInfo("e_scene27_game1_right1_elevator", "",
						"找对了，坐电梯的时候不能乱蹦乱跳，we shouldn't jump on elevators",
						"", "responses",
						new String[] {"", "", "dora", ""}),
				new JadeVoiceInfo("e_scene27_game1_right2_elevator", "",
							"没错，电梯门正在关闭的时候，不能用脚来挡着门 we shouldn't use our feet to stop the door",
							"", "responses",
							new String[] {"", "", "dora", ""}),
				new JadeVoiceInfo("e_scene27_game1_right3_elevator", "",
								"是的，在电梯里不可以乱扔垃圾。we shouldn't litter in the elevator.",
								"", "responses",
								new String[] {"", "", "dora", ""}),
				new JadeVoiceInfo("e_scene27_game1_wrong1_yangyang", "",
								"这样做是对的，try again",
								"", "responses",
								new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene27_game1_wrong2_yangyang", "",
								"这个做法没问题。Look closer",
								"", "responses",
								new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene27_game1_wrong3_yangyang", "",
								"不是这个，再看看。",
								"", "responses",
								new String[] {"", "", "adam", ""})
		};
    }
}
