/*
 * Lists the voice lines for review game 294 as JadeVoiceInfo entries. Each entry holds a key, a
 * second string, the spoken text, two more strings and a five-string array.
 */
package com.obmebex.ai.obteno.game.review.game294;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The numbered s_game294_0a to s_game294_5 entries are narration. Only
		// s_game294_4_yangyang fills the second field, with [name]p1, marks its fifth field hint,
		// and starts its text with a ____ gap. The four game1_right lines and the angle-bracketed
		// keys (<spaceship_en> and the four <wrong_...> lines) are marked response. In every array
		// the third string is 合音 or adam, the fifth is S, and only the two 0a/0b entries set the
		// first string to 0.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("s_game294_0a_all", "", "S, spaceship, 宇宙飞船。/sss/ spaceship", "", "", new String[]{"0", "", "合音", "", "S"}),
				new JadeVoiceInfo("s_game294_0b_yangyang", "", "spaceship 的第一个字母是 S", "", "", new String[]{"0", "", "adam", "", "S"}),
				new JadeVoiceInfo("s_game294_1_yangyang", "", "我们来玩一个宇宙飞船，spaceship 运货的小游戏吧。Let’s play a game！", "", "", new String[]{"", "", "adam", "", "S"}),
				new JadeVoiceInfo("s_game294_2_yangyang", "", "像这样，按按钮带我走到正确的货物旁边，再按一按这个黄色按钮，拿起货物，然后再把货物装上，spaceship。", "", "", new String[]{"", "", "adam", "", "S"}),
				new JadeVoiceInfo("s_game294_3_yangyang", "", "好了，现在，spaceship 可以出发了。", "", "", new String[]{"", "", "adam", "", "S"}),
				new JadeVoiceInfo("s_game294_4_yangyang", "[name]p1", "____ 来给 spaceship 装上要运的货物。Let’s load the spaceship.", "", "hint", new String[]{"", "", "adam", "", "S"}),
				new JadeVoiceInfo("s_game294_5_yangyang", "", "time’s up！看看你给多少 spaceship，装好了货物。", "", "", new String[]{"", "", "adam", "", "S"}),

				new JadeVoiceInfo("<spaceship_en>", "", "spaceship", "", "response", new String[]{"", "", "合音", "", "S"}),

				new JadeVoiceInfo("s_game294_game1_right1", "", "睡袋", "", "response", new String[]{"", "", "合音", "", "S"}),
				new JadeVoiceInfo("s_game294_game1_right2", "", "罐头", "", "response", new String[]{"", "", "合音", "", "S"}),
				new JadeVoiceInfo("s_game294_game1_right3", "", "净水器", "", "response", new String[]{"", "", "合音", "", "S"}),
				new JadeVoiceInfo("s_game294_game1_right4", "", "采样器", "", "response", new String[]{"", "", "合音", "", "S"}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "S"}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "S"}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "S"}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "S"})
		};
	}
}
