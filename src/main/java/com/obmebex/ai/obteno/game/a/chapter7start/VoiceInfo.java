/*
 * Holds the two voice lines that open chapter seven, numbered 1 and 2 in their keys, with Chinese
 * and English text mixed.
 */
package com.obmebex.ai.obteno.game.a.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo(){
		super();
		// As in chapter six start, only the yangyang line carries [name]p1, and its text opens
		// with underscores.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("a_chapter7start_1_yangyang", "[name]p1", "____ 你回来了，welcome back! 我们刚才帮助，angry的小精灵都恢复了，说不定它们能带我们找到，alligator的老巢。", "", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("a_chapter7start_2_z", "", "嗯，我们快去问问它们吧。 Let's ask them!", "", "", new String[] {"1", "", "joy", ""}),
		};
    }

}
