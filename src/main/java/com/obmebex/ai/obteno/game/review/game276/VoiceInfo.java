/*
 * Lists the voice clips for review game 276 in the inherited data array: numbered narration lines
 * keyed r_game276_* and short response clips whose keys are wrapped in angle brackets.
 */
package com.obmebex.ai.obteno.game.review.game276;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Each entry passes a key, a second string, the spoken text, an empty string, a category
		// and a five-string array. Only the 0a and 0b lines put "0" first in that array. The
		// r_game276_4 line alone carries "[name]p1" and the "hint" category, the game-over and
		// success lines use "story", and every angle-bracket clip uses "response". The array's
		// third slot holds a speaker label, its fifth is "R" throughout, and its second sometimes
		// holds a note on when the clip is played.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("r_game276_0a_all", "", "R, robot, 机器人。/rrr/ robot", "", "", new String[]{"0", "","合音","", "R"}),
				new JadeVoiceInfo("r_game276_0b_yangyang", "", "robot 的第一个字母是 R", "", "", new String[]{"0", "","adam","", "R"}),
				new JadeVoiceInfo("r_game276_1_z", "", "look！小小，robot，电量不足了。", "", "", new String[]{"", "","joy","", "R"}),
				new JadeVoiceInfo("r_game276_2_yangyang", "", "像这样，按这两个按钮，帮，robot，拿到电池充电。", "", "", new String[]{"", "","adam","", "R"}),
				new JadeVoiceInfo("r_game276_3_yangyang", "", "充满电以后，我们让，robot，走到这个出口，就能进入下一关。The next level.", "", "", new String[]{"", "","adam","", "R"}),
				new JadeVoiceInfo("r_game276_4_yangyang", "[name]p1", "____ 按左右按钮，帮，robot，拿到电池充电。help the robot get the battery.", "", "hint", new String[]{"", "","adam","", "R"}),
				new JadeVoiceInfo("r_game276_5_yangyang", "", "sorry！Game over！", "", "story", new String[]{"", "","adam","", "R"}),
				new JadeVoiceInfo("r_game276_6_yangyang", "", "hooray！Energetic robot！", "", "story", new String[]{"", "","adam","", "R"}),
				new JadeVoiceInfo("<robot_en>", "", "robot", "", "response", new String[]{"", "吃到电池说，单词要报完整","合音","", "R"}),
				new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "完成关卡说","合音","", "R"}),
				new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "","合音","", "R"}),
				new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[]{"", "","合音","", "R"}),
				new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "","合音","", "R"}),
				new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[]{"", "","合音","", "R"}),
				new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response", new String[]{"", "","合音","", "R"}),
				new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[]{"", "","合音","", "R"}),
				new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "","合音","", "R"}),
				new JadeVoiceInfo("<game2>", "", "level two", "", "response", new String[]{"", "每关开始之前说","合音","", "R"}),
				new JadeVoiceInfo("<game3>", "", "level three", "", "response", new String[]{"", "","合音","", "R"}),
				new JadeVoiceInfo("<game4>", "", "level four", "", "response", new String[]{"", "","合音","", "R"}),
				new JadeVoiceInfo("<game5>", "", "level five", "", "response", new String[]{"", "","合音","", "R"}),
		};
	}

}
