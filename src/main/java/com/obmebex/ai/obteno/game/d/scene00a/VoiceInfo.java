/*
 * Holds the two voice lines of d.scene00a, keyed by d_scene00a_ plus a running number and a
 * speaker tag. Each entry has a four-string array that starts with 1.
 */
package com.obmebex.ai.obteno.game.d.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("d_scene00a_1_yangyang", "", "我们快到了吗？", "", "", new String[] { "1", "", "tom", "" }),

				new JadeVoiceInfo("d_scene00a_2_z", "", "前面就是d精灵的家了, the D fairies’ home is right ahead of us!", "", "", new String[] { "1", "", "amy", "" }),

		};
	}

}
