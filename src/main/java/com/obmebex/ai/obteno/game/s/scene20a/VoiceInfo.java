/*
 * Holds the scene's voice lines, each with a key, subtitle text in Chinese and English, a category
 * and a string array; SScene20aWorld plays them by key through playTalkAudio.
 */
package com.obmebex.ai.obteno.game.s.scene20a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("s_scene20a_15_smalls",   "",                "帮我们点一点来打开，soup，的袋子。 let’s tap to open the soup bags!",
						"",                "game", new String[] { "",     "", "nora",  "" }),
				new JadeVoiceInfo("s_scene20a_16_yangyang",   "[name]p1",          "____ 点一点帮我们把，soup，打开。Tap to help us open the soup bags.",
						"",                "hint",    new String[] { "",     "", "evan",  "" }),
				new JadeVoiceInfo("s_scene20a_17_yangyang", "",                "great! 再来帮忙挤压袋子，把汤，soup，挤进我们的嘴巴里。Can you squeeze the soup bags?",
						"",                "game",    new String[] { "",     "", "evan",  "" }),
				new JadeVoiceInfo("s_scene20a_18_yangyang",   "[name]p1",          "____挤压袋子，帮我们快速喝到，soup。Help us squeeze the soup bags!",
						"",                "hint",    new String[] { "",     "", "evan",  "" }),
				new JadeVoiceInfo("s_scene20a_19_yangyang",   "",                "yay！soup，都喝完了，yummy！",
						"",                "",  new String[] { "2",    "", "evan",  "" }),
				new JadeVoiceInfo("s_scene20a_20_z",   "",                "哇！汤的袋子变成了一张/sss/soup，汤，的能量卡片。Yay!",
						"",                "",  new String[] { "2",    "", "iris",   "" }),
				new JadeVoiceInfo("<soup_en>",   "",                "soup",
						"",                "response",  new String[] { "",    "",  "合音",   "" }),
		};
	}
}
