/*
 * Defines the scene's voice lines as JadeVoiceInfo entries, each with a key, a second field,
 * bilingual subtitle text, a category ("game", "hint", "responses" or empty) and a four-string
 * array. The constructor stores the array in the inherited data field. IScene2World plays several
 * of these by key through playTalkAudio.
 */
package com.obmebex.ai.obteno.game.i.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// By key, IScene2World plays the guard and fairy lines chained in startPuzzle, the
		// i_scene2_5_yangyang hint and the four wrong/fail replies held in the ShuffleBags.
		final JadeVoiceInfo[] data = { new JadeVoiceInfo("i_scene2_1_z", "", "应该就是这里了，Indian insect biotechnology conference. 印度昆虫大会。",
						"", "", new String[] { "1", "", "lucy", "" }),
				new JadeVoiceInfo("i_scene2_1a_yangyang", "", "嗯，我们来问问吧。", "", "",
						new String[] { "1", "", "mark", "" }),
				new JadeVoiceInfo("i_scene2_2_yangyang", "", "守卫你好，我们是来找大小 i 精灵的，可以让我们进去吗？", "", "",
						new String[] { "1", "", "mark", "" }),
				new JadeVoiceInfo("i_scene2_3_elephant1", "", "嗯，他们是本次大会的主办者。", "", "",
						new String[] { "1", "", "oscar", "" }),
				new JadeVoiceInfo("i_scene2_3aaa_elephant2", "",
						"如果你们能解开他们设在门上的魔法禁令，就可以进去了。We'll let you in if you can solve the puzzle on the door.", "", "game",
						new String[] { "", "", "oscar", "" }),
				new JadeVoiceInfo("i_scene2_3aa_z", "",
						"嗯，我知道怎么解。要把大小i精灵的名字，字母i放进门上的凹槽里。We can solve this puzzle by putting the i bubbles into the sockets on the door.",
						"", "game", new String[] { "", "", "lucy", "" }),
				new JadeVoiceInfo("i_scene2_5_yangyang", "[name]p1",
						"_____来把字母i的泡泡放到门上的圆形凹槽里。Let's put the letter i bubbles into the sockets on the door.", "", "hint",
						new String[] { "", "", "mark", "" }),
				new JadeVoiceInfo("i_scene2_5a_all", "", "yay！", "", "",
						new String[] { "2", "", "mark&lucy", "" }),
				new JadeVoiceInfo("i_scene2_7_elephant1", "", "okay! 你们进去吧。", "", "",
						new String[] { "2", "", "oscar", "" }),
				new JadeVoiceInfo("i_scene2_8_all", "", "thank you！", "", "",
						new String[] { "2", "", "mark&lucy", "" }),
				new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("i_scene2_game1_wrong1_yangyang", "", "不对哦，这不是字母i的泡泡，look carefully", "", "responses",
						new String[] { "", "", "mark", "" }),
				new JadeVoiceInfo("i_scene2_game1_wrong2_yangyang", "", "no no，这个字母泡泡不对，try again", "", "responses",
						new String[] { "", "", "mark", "" }),
				new JadeVoiceInfo("i_scene2_game1_fail1_yangyang", "",
						"nope，字母i的泡泡要放到门上的圆圈里，try again", "", "responses", new String[] { "", "", "mark", "" }),
				new JadeVoiceInfo("i_scene2_game1_fail2_yangyang", "",
						"不对哦，字母i的泡泡不能放在这里，try another place", "", "responses",
						new String[] { "", "", "mark", "" }) };

		// Of these entries, only i_scene2_5_yangyang has a non-empty second field, and its text
		// begins with a blank.
		this.data = data;
	}
}
