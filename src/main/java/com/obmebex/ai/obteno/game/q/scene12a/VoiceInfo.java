/*
 * Builds the voice-line table for an archery contest followed by a chain-swing race between two
 * teams, with the bracketed response clips at the end. The constructor fills the inherited data
 * array with JadeVoiceInfo rows. Each row gives a key, a name-slot pattern, the text, an empty
 * field, a kind (empty, game, hint, story or response) and a four-string array of a number, a
 * note, a speaker or team label and an empty string.
 */
package com.obmebex.ai.obteno.game.q.scene12a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each contest follows the same order: a game line gives a team its turn, a hint line with
 * [name]p1 and a leading _____ prompts the player, and story lines report the score and the
 * winner. Archery goes Knights first (q_scene12a_17 and _18), then Explorers (_20 and _21). The
 * swing race reverses that order, with Explorers at _21h and _21i and Knights at _21k and _21l.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The number in the four-string array appears only on rows whose kind is empty, and it runs 1,
	 * 1, 1, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 5 down the list. Game, hint, story and response rows
	 * leave it empty.
	 */
	public VoiceInfo() {
		// By their notes, winner lines come in pairs chosen by outcome. After archery, 21b
		// (Knights) or 21c (Explorers) plays, followed by that team's cheer: 21d, labelled 骑士队, or
		// 21e, labelled 探险队. After the race, a team that won both contests matches 21n or 21o, a
		// team that won once matches 21p or 21q, and 21r or 21s is that team's cheer. For example,
		// if Knights win archery and Explorers win the race, the lines are 21b and 21d, then 21q
		// and 21s.
		data = new JadeVoiceInfo[] {
				// [语音]
				new JadeVoiceInfo("q_scene12a_12_yangyang", "", "Hey! 大家别打架！我们一起来玩游戏，比比谁更厉害吧。", "", "", new String[] {"1", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_13_sira", "", "玩游戏比赛？比什么？", "", "", new String[] {"1", "", "leo", ""}),
				new JadeVoiceInfo("q_scene12a_14_yangyang", "", "我们先来比一比射箭，Archery 怎么样？", "", "", new String[] {"1", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_15_generalb", "", "No problem! Let's do it!", "", "", new String[] {"1", "", "男成人2", ""}),
				new JadeVoiceInfo("q_scene12a_16_yangyang", "", "像这样点一点，就可以发射 arrow，要尽量击中靶心哦。Tap the screen to shoot the arrows.", "", "", new String[] {"1", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_17_yangyang", "", "骑士组你们先开始吧。Team Knights, you go first!", "", "game", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_18_yangyang", "[name]p1", "_____ 找准时机点一点，帮参赛的人射中靶心吧。Tap to hit the bullseye!", "", "hint", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_19_yangyang", "", "来看看得分！Let's check the score!", "", "story", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_20_yangyang", "", "接下来是探险组开始比赛。Now it's Team Explorers' turn.", "", "game", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21_yangyang", "[name]p1", "_____ 找准时机点一点，帮参赛的人射中靶心吧。Tap to hit the bullseye!", "", "hint", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21a_yangyang", "", "Great! 射箭比赛结束了！", "", "story", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21b_yangyang", "", "Good job! 骑士队赢了！Team Knights win!", "", "story", new String[] {"", "根据比赛结果，两句里面播一句", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21c_yangyang", "", "Hooray! 探险队赢了！Team Explorers win!", "", "story", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21d_all1", "", "Yay!", "", "", new String[] {"2", "赢的队欢呼", "骑士队", ""}),
				new JadeVoiceInfo("q_scene12a_21e_all2", "", "Yay!", "", "", new String[] {"2", "赢的队欢呼", "探险队", ""}),
				new JadeVoiceInfo("q_scene12a_21f_yangyang", "", "下一个是荡铁索比赛。The next game is the Swing Race!", "", "", new String[] {"3", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21g_yangyang", "", "像这样，在铁索荡过来的时候，点一点，就能抓住铁索。然后在靠近下一根铁索的时候再点一点，就能前进了。我们来比谁先到终点吧。Let's see who gets to the finish line first!", "", "", new String[] {"3", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21h_yangyang", "", "这次让探险队先开始。", "", "game", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21i_yangyang", "[name]p1", "_____ 点一点来抓住铁索，让比赛的人快速荡过去吧。Tap to grab the chain!", "", "hint", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21j_yangyang", "", "快来看看探险队的得分。Let's see the score for Team Explorers.", "", "story", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21k_yangyang", "", "骑士队，轮到你们了！Team Knights, it's your turn!", "", "game", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21l_yangyang", "[name]p1", "_____ 点一点来抓住铁索，让比赛的人快速荡过去吧。Tap to grab the chain!", "", "hint", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21m_yangyang", "", "Awesome! 比赛结束了！", "", "story", new String[] {"", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21n_yangyang", "", "Wow~ 这次又是骑士队赢了！Team Knights win again!", "", "story", new String[] {"", "赢了两次", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21o_yangyang", "", "Wow~这次又是探险队赢了！Team Explorers win again!", "", "story", new String[] {"", "赢了两次", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21p_yangyang", "", "Congratulations! 这次是骑士队赢了！Team Knights are the winners!", "", "story", new String[] {"", "赢了一次", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21q_yangyang", "", "Congratulations! 这次是探险队赢了！Team Explorers are the winners!", "", "story", new String[] {"", "赢了一次", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_21r_all1", "", "Woohoo!", "", "", new String[] {"4", "赢的队欢呼", "骑士队", ""}),
				new JadeVoiceInfo("q_scene12a_21s_all2", "", "Woohoo!", "", "", new String[] {"4", "赢的队欢呼", "探险队", ""}),
				new JadeVoiceInfo("q_scene12a_21t_z", "", "Wonderful! 玩了游戏以后，大家都 quiet 下来了！Everyone is Quiet.", "", "", new String[] {"5", "", "iris", ""}),
				new JadeVoiceInfo("q_scene12a_21u_yangyang", "", "Yes! 打架很不好，容易受伤。我们以后都可以用游戏比拼的方法，来比出输赢！", "", "", new String[] {"5", "", "owen", ""}),
				new JadeVoiceInfo("q_scene12a_22_all", "", "嗯！", "", "", new String[] {"5", "", "owen&iris", ""}),

				// [合音]
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] {"", "1. 射箭射到靶子上 2. 人拉到铁索", "合音", ""}),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_good_job>", "", "good job", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] {"", "1. 没射到靶子上 2. 掉下来了", "合音", ""}),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", ""}),

		};
	}
}
