/*
 * Holds two voice lines for this scene, each with a clip id, its spoken text and a four-entry
 * string array whose third slot is the only non-empty one.
 */
package com.obmebex.ai.obteno.game.m.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("m_chapter6start_1_yangyang", "", "欢迎回来，Welcome back 我们一起去猴山， 找那个，monkey 小偷吧。", "", "", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("m_chapter6start_2_z", "", "嗯，我们赶紧出发吧，let’s go！", "", "", new String[] {"", "", "joy", ""}),
    };
	}
}
