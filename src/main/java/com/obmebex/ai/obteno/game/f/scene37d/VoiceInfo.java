/*
 * Defines the two voice lines of scene f.scene37d, a game prompt and a hint. Each gives an id, a
 * name placeholder pattern, its text, a category and a four-slot array.
 */
package com.obmebex.ai.obteno.game.f.scene37d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("f_scene37d_1_yangyang", "[name]p1", "_____点一点帮我跳过障碍，追上，fox。get the fox！", "", "game", new String[] { "", "", "adam", ""} ),
			new JadeVoiceInfo("f_scene37d_2_yangyang", "[name]p1", "_____点一点来帮我跳过障碍吧", "", "hint", new String[] { "", "", "adam", ""} ),
		};
	}

}
