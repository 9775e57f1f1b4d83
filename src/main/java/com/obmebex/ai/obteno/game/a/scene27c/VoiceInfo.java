/*
 * Declares the five voice lines of scene 27c by key, each with its text and a third array value of
 * tom or amy.
 */
package com.obmebex.ai.obteno.game.a.scene27c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Only a_scene27c_4_yangyang fills the second field, with [name]p1. The last three lines
		// set the boolean to true and a fifth value of hint or story.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("a_scene27c_1_yangyang", "", "你们看，路上有些障碍，像这样点一点，就可以帮我跳过去了。", "", "", false, new String[] { "1", "", "tom", "" }),
				new JadeVoiceInfo("a_scene27c_2_yangyang", "", "ready？Go！", "", "", false, new String[] { "1", "", "tom", "" }),
				new JadeVoiceInfo("a_scene27c_4_yangyang", "[name]p1", "____点一点帮我跳过障碍。Help me jump over the obstacles by tapping the screen!", "", "hint", true, new String[] { "", "", "tom", "" }),
				new JadeVoiceInfo("a_scene27c_5_z", "", "小精灵们都恢复了！", "", "story", true, new String[] { "", "", "amy", "" }),
				new JadeVoiceInfo("a_scene27c_6_z", "", "你太厉害了！", "", "story", true, new String[] { "", "", "amy", "" })
		};
	}
}
