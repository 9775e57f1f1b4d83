/*
 * Lists the voice lines for the family2 climbing game as JadeVoiceInfo entries, each with a key, a
 * spoken text, a category and a four-string array. The four narrated lines set out the game: the
 * player taps the button matching the picture nearest the climber, and faster correct taps make it
 * climb faster. They also say the players race against their parents. The remaining entries use
 * angle-bracket keys and the "response" category: English words for the picture choices and short
 * phrases for a wrong answer.
 */
package com.obmebex.ai.obteno.game.d.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// The table is filled in an instance initializer, so data is set on construction. The
		// intro lines put "1" in the array's first slot and leave the category empty, while the
		// response entries leave the first slot empty and put the chorus tag in the third.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("d_family2_1_yangyang", "", "我们一起来玩个登山的对战游戏吧。Let’s play a game！", "",
						"", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("d_family2_2_yangyang", "",
						"look，中间圆形的按钮上有图案，离我最近的是，kite，像这样，按一按旁边的，kite，按钮，就可以帮我爬上去了。",
						"", "", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("d_family2_3_yangyang", "", "你按对的越快，我就爬的越快哦。help me climb up.", "", "",
						new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("d_family2_4_yangyang", "", "你跟爸爸妈妈来比一比，看看谁能让我最快爬到山顶吧。Let’s play！", "",
						"", new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("<denmark_en>", "", "Denmark", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<dog_en>", "", "Dog", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<door_en>", "", "Door", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<d>", "", "D", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<cry_en>", "", "Cry", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<butterfly_en>", "", "Butterfly", "", "response",
						new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<angry_en>", "", "Angry", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<car_en>", "", "Car", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<bear_en>", "", "Bear", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<ant_en>", "", "Ant", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response",
						new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response",
						new String[] { "", "", "合音", "" }) };
	}
}
