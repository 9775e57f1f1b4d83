/*
 * Lists the spoken lines for the u.family2 game. Three narrated lines keyed u_family2_1 to 3 are
 * spoken by ben and grouped as 1 in the first slot. They are followed by single-word response
 * entries with angle-bracket keys, spoken as 合音. The narration explains pressing the matching
 * button when the purple line crosses a picture, and pressing twice for two joined pictures.
 */
package com.obmebex.ai.obteno.game.u.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Response keys spell their text with underscores and an _en suffix, so <upside_down_en>
		// holds upside down; <u> alone has no suffix. The six <wrong_...> entries carry short
		// feedback words such as sorry and nope, while the rest carry the words the game teaches,
		// from panda to upside down.
		data = new JadeVoiceInfo[] {

		// voice info
		new JadeVoiceInfo("u_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个拼手速的对战游戏吧。Let's play a game!", "", "", new String[] {
			"1", "", "ben", "" }),
		new JadeVoiceInfo(
			"u_family2_2_yangyang",
			"",
			"这是比赛的机器，要在这条紫色的线，正好划过图案的时候，像这样，按一按对应的按钮，就能得分。如果是连着的两张图片，就要按两下哦。",
			"",
			"",
			new String[] { "1", "", "ben", "" }),
		new JadeVoiceInfo("u_family2_3_yangyang", "", "来跟爸爸妈妈比一比，谁的反应更快吧。Let's play!", "", "", new String[] {
			"1", "", "ben", "" }),
		new JadeVoiceInfo("<u>", "", "u", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<panda_en>", "", "panda", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<penguin_en>", "", "penguin", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<quail_en>", "", "quail", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<rocket_en>", "", "rocket", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<rose_en>", "", "rose", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<soup_en>", "", "soup", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<temple_en>", "", "temple", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<tent_en>", "", "tent", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<umbrella_en>", "", "umbrella", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<underground_en>", "", "underground", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<upside_down_en>", "", "upside down", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "" }),
		new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "" }) };
	}
}
