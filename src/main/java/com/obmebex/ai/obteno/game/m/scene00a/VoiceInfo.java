/*
 * Lists the three narrated lines of scene m.scene00a. Each has a key, its text and a four-string
 * array whose third element is the speaker tag.
 */
package com.obmebex.ai.obteno.game.m.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("m_scene00a_1_z", "", "大小M精灵就住在这座山，mountain，的山顶上。The  M fairies live on top of this mountain!", "",
						"", new String[] { "1", "", "lily", "" }),
				new JadeVoiceInfo("m_scene00a_2_yangyang", "", "好！我们上去吧。", "",
						"", new String[] { "1", "", "tom", "" }),
				new JadeVoiceInfo("m_scene00a_3_z", "", "咦？这里怎么变样子了？This place looks very different from my memory.", "",
						"", new String[] { "1", "", "lily", "" }),
		};
	}

}
