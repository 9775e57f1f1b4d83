/*
 * Fills the inherited data array with the scene's voice lines. Each line is a key, a name
 * template, the spoken text, an empty field, a category and a four-element array. Lines with an
 * empty category carry a section number first in the array, and game, hint and response lines
 * leave that number empty. The third array element tags the speaker, and the angle-bracketed
 * response keys use 合音.
 */
package com.obmebex.ai.obteno.game.w.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        	new JadeVoiceInfo("w_scene16_1_z", "","Awesome! 我们把，Watermelon，分给大家吧。Let's share the watermelon.", "", "game",new String[]{ "", "","joy", ""}),
			new JadeVoiceInfo("w_scene16_2_yangyang", "[name]p1","_____ 按照盘子上的数字，把，watermelon，放进去。Put the watermelon slices onto the plates." , "", "game",new String[]{ "", "","adam", ""}),
			new JadeVoiceInfo("w_scene16_3_yangyang", "[name]p1","_____ 按照数字，把，watermelon，放进盘子里。Let's put the watermelon slices onto the plates."  , "", "hint",new String[]{ "", "","adam", ""}),
			new JadeVoiceInfo("w_scene16_4_z", "","Fantastic!", "", "",new String[]{ "2", "","joy", ""}),
			new JadeVoiceInfo("w_scene16_5_yangyang", "","我们把剩下的watermelon，做成西瓜汁吧。", "", "",new String[]{ "2", "","adam", ""}),
			new JadeVoiceInfo("w_scene16_6_yangyang", "","像这样点一点，在西瓜掉下去之前，把西瓜皮切掉。Let's start."  , "", "",new String[]{ "2", "","adam", ""}),
			new JadeVoiceInfo("w_scene16_7_yangyang", "[name]p1","_____ 点一点来把西瓜皮切掉。Tap! Tap! Cut the watermelon skin."  , "", "hint",new String[]{ "", "","adam", ""}),
			new JadeVoiceInfo("w_scene16_10_yangyang", "","去好皮了，现在来按按钮，开始榨汁吧。Now, press the button."  , "", "game",new String[]{ "", "","adam", ""}),
			new JadeVoiceInfo("w_scene16_11_yangyang", "[name]p1","_____ 按一按开关，开始榨汁。Let's press the button."  , "", "hint",new String[]{ "", "","adam", ""}),
			new JadeVoiceInfo("w_scene16_12_yangyang", "","The watermelon juice is ready! 把它倒进杯子里。Pour it into the cup."  , "", "game",new String[]{ "", "","adam", ""}),
			new JadeVoiceInfo("w_scene16_13_yangyang", "[name]p1","_____ 把，watermelon juice，倒进杯子里。Let's pour the watermelon juice into the cup."  , "", "hint",new String[]{ "", "","adam", ""}),
			new JadeVoiceInfo("w_scene16_14_z", "","Super! Yummy watermelon juice。", "", "",new String[]{ "4", "","joy", ""}),
			new JadeVoiceInfo("w_scene16_15_yangyang", "","Wow，出来了一张，/www/watermelon，西瓜，的能量卡片。An energy card!", "",  "",new String[]{ "4" , "","adam", ""}),
			new JadeVoiceInfo("w_scene16_16_z", "","Wonderful! watermelon，西瓜", "",  "",new String[]{ "4" , "","joy", ""}),
			new JadeVoiceInfo("<1_en2>", "","one", "",  "response",new String[]{ "" , "分西瓜","合音", ""}),
			new JadeVoiceInfo("<2_en2>", "","two", "",  "response",new String[]{ "" , "","合音", ""}),
			new JadeVoiceInfo("<3_en2>", "","three", "",  "response",new String[]{ "" , "","合音", ""}),
			new JadeVoiceInfo("<4_en2>", "","four", "",  "response",new String[]{ "" , "","合音", ""}),
			new JadeVoiceInfo("<5_en2>", "","five", "",  "response",new String[]{ "" , "","合音", ""}),
			new JadeVoiceInfo("<6_en2>", "","six", "",  "response",new String[]{ "" , "","合音", ""}),
			new JadeVoiceInfo("w_scene16_game1_wrong1_yangyang", "","太多了", "",  "response",new String[]{ "" , "","adam", ""}),
			new JadeVoiceInfo("w_scene16_game1_wrong2_yangyang", "","不对哦", "",  "response",new String[]{ "" , "","adam", ""}),
			new JadeVoiceInfo("<watermelon_en>", "","watermelon", "",  "response",new String[]{ "" , "切西瓜皮","合音", ""}),
			new JadeVoiceInfo("w_scene16_game3_wrong1_yangyang", "","nope，这里不是开关，try again", "",  "response",new String[]{ "" , "","adam", ""}),
			new JadeVoiceInfo("w_scene16_game3_wrong2_yangyang", "","no no，要按一按按钮，开始榨汁", "",  "response",new String[]{ "" , "","adam", ""}),
			new JadeVoiceInfo("<watermelon_juice_en>", "","watermelon juice", "",  "response",new String[]{ "" , "倒西瓜汁","合音", ""}),
		};
    }
}
