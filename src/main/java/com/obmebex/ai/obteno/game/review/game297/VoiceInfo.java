/*
 * Declares the voice table for this game. Each entry pairs a clip key with its transcript in
 * Chinese and English, plus a category such as hint or response and a five-string array. The world
 * plays several keys directly: t_game297_4 as the answer-stage hint, t_game297_5 with the times-up
 * stage, and t_game297_7 after game over. The transcripts of keys 1 to 3 script an intro that
 * explains the tick and cross buttons.
 */
package com.obmebex.ai.obteno.game.review.game297;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The instance initializer fills the inherited data array each time an instance is constructed.
 */
public class VoiceInfo extends JadeVoiceInfo {
	{
		// Only the t_game297_4 entry carries a second-field pattern and a blank in its transcript;
		// the game1_right entries and the angle-bracketed wrong entries are tagged response.
		super.data = new JadeVoiceInfo[]{
										new JadeVoiceInfo("t_game297_0a_all", "",
														"T, teacher, 老师。/ttt/ teacher",
														"", "", new String[]{"0", "", "合音", "", "T"}),
										new JadeVoiceInfo("t_game297_0b_yangyang", "",
														"teacher 的第一个字母是 T",
														"", "", new String[]{"0", "", "adam", "", "T"}),
										new JadeVoiceInfo("t_game297_1_yangyang", "",
														"今天我们一起来帮老师，teacher，给小朋友批改作业吧。Let’s mark the homework.",
														"", "", new String[]{"1", "", "adam", "", "T"}),
										new JadeVoiceInfo("t_game297_2_yangyang", "",
														"look！这是一个小朋友的英语作业，来看看他大小写字母连线这道题，做得对不对。Bingo！全做对了！像这样，按一按这个对号的按钮，就批改好了。",
														"", "", new String[]{"1", "", "adam", "", "T"}),
										new JadeVoiceInfo("t_game297_3_yangyang", "",
														"我们再来看看下一份，糟糕，这一题没有做对，我们要像这样，按一按错号的按钮，就批改好了。Let’s get started！",
														"", "", new String[]{"1", "", "adam", "", "T"}),
										new JadeVoiceInfo("t_game297_4_yangyang", "[name]p1",
														"_____ 来帮老师，teacher，批改作业吧。Help the teacher mark the homework.",
														"", "hint", new String[]{"", "", "adam", "", "T"}),
										new JadeVoiceInfo("t_game297_5_yangyang", "",
														"时间到了！Time’s up！来看看你帮，teacher，批了多少作业。",
														"", "", new String[]{"", "", "adam", "", "T"}),
										new JadeVoiceInfo("t_game297_6_yangyang", "",
														"来看看你帮，teacher，批了多少作业。",
														"", "", new String[]{"", "", "adam", "", "T"}),
										new JadeVoiceInfo("t_game297_7_yangyang", "",
														"别灰心，下次继续努力。",
														"", "", new String[]{"", "", "adam", "", "T"}),
										new JadeVoiceInfo("t_game297_game1_right1", "",
														"good teacher",
														"", "response", new String[]{"", "", "合音", "", "T"}),
										new JadeVoiceInfo("t_game297_game1_right2", "",
														"good teacher",
														"", "response", new String[]{"", "", "合音", "", "T"}),
										new JadeVoiceInfo("t_game297_game1_right3", "",
														"good teacher",
														"", "response", new String[]{"", "", "合音", "", "T"}),
										new JadeVoiceInfo("t_game297_game1_right4", "",
														"good teacher",
														"", "response", new String[]{"", "", "合音", "", "T"}),
										new JadeVoiceInfo("t_game297_game1_right5", "",
														"good teacher",
														"", "response", new String[]{"", "", "合音", "", "T"}),
										new JadeVoiceInfo("<wrong_game_over>", "",
														"game over",
														"", "response", new String[]{"", "", "合音", "", "T"}),
										new JadeVoiceInfo("<wrong_sorry>", "",
														"sorry",
														"", "response", new String[]{"", "", "合音", "", "T"}),

	};

	}
}
