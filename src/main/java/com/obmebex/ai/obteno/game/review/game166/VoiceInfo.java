/*
 * Builds the voice-line table for this game: an instance initializer fills the inherited data
 * array with JadeVoiceInfo entries, each pairing a clip name with text and further string fields,
 * some tagged hint, story or response.
 */
package com.obmebex.ai.obteno.game.review.game166;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

{
	// The names match those the world requests: f_game166_6 is the hint, and 7, 8 and 9 are the
	// cleared, time-up and no-moves endings. The wrong1 to wrong3 entries share the world's
	// f_game166_game1_wrong$_yangyang name, with a digit in place of $.
	data = new JadeVoiceInfo[]{
					new JadeVoiceInfo("f_game166_0a_all","","f, five, 五。/fff/ five","",""
							,"0","","合音","","F")
					,new JadeVoiceInfo("f_game166_0b_yangyang","","five 的第一个字母是 f","",""
							,"0","","adam","","F")
					,new JadeVoiceInfo("f_game166_2_yangyang","","我们来玩个关于，five，的游戏吧。","",""
							,"1","","adam","","F")
					,new JadeVoiceInfo("f_game166_4_yangyang","","我们要把这些数字都消除掉，像这样只要找到两个数字，它们相加如果等于，five，就可以消除了。","",""
							,"1","","adam","","F")
					,new JadeVoiceInfo("f_game166_5_yangyang","[name]p1","_____快来试试吧。","",""
							,"1","","adam","","F")
					,new JadeVoiceInfo("f_game166_6_yangyang","[name]p1","_____来找到两个相加等于的5的数字。Find the two numbers that can add up to five.","","hint"
							,"","","adam","","F")
					,new JadeVoiceInfo("f_game166_7_yangyang","","congratulations，你通关了！厉害厉害！","","story"
							,"","时间没用完都翻开了","adam","","F")
					,new JadeVoiceInfo("f_game166_8_yangyang","","time's up! 来看看你的成绩吧。","","story"
							,"","时间到了","adam","","F")
					,new JadeVoiceInfo("f_game166_9_yangyang","","好可惜，没有可以消除的数字了。Game over！","","story"
							,"","no more moves","adam","","F")
					,new JadeVoiceInfo("<five_en>","","five","","response"
							,"","","合音","","F")
					,new JadeVoiceInfo("f_game166_game1_wrong1_yangyang","","不对哦，这两个数字加起来不是，five","","response"
							,"","","adam","","F")
					,new JadeVoiceInfo("f_game166_game1_wrong2_yangyang","","no no，数字不对，try again","","response"
							,"","","adam","","F")
					,new JadeVoiceInfo("f_game166_game1_wrong3_yangyang","","nope，要找两个加起来等于，five，的数字，look carefully","","response"
							,"","","adam","","F")
	};

}

}
