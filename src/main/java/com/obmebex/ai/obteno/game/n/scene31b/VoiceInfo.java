/*
 * Lists the spoken lines of scene31b, each with a key, display text and a four-string array.
 * YangYangCutscene plays the n_scene31b_3_yangyang entry.
 */
package com.obmebex.ai.obteno.game.n.scene31b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		// Only the yangyang entry fills the second and fifth arguments. The first two texts end
		// with "/nnn/nut boat", the phrase YangYangCutscene listens for.
		final JadeVoiceInfo[] INFO = {
			new JadeVoiceInfo("n_scene31b_2_smalln", "", "我们用一个魔法咒语，把坚果小船，nut boat，变大吧，咒语就是，/nnn/nut boat", "",
				"", new String[] {"1", "", "riley", ""}),
			new JadeVoiceInfo("n_scene31b_3_yangyang", "p1[name]p2", "好的，____我们来一起说出魔法咒语，跟我说， /nnn/nut boat", "", "game",
				new String[] {"", "", "morgan", ""}),
			new JadeVoiceInfo("n_scene31b_4_z", "", "哇，坚果小船，nut boat，果然变大了。Let’s go！", "", "",
				new String[] {"2", "", "quinn", ""}),
			new JadeVoiceInfo("n_scene31b_6_all", "", "bye bye！", "", "", new String[] {"2", "", "morgan&quinn", ""})
		};

		data = INFO;
	}
}
