/*
 * Lists the scene's four dialogue lines in speaking order. Each entry has an id, its spoken text
 * and a string array whose third value is joy for the z lines and adam for the yangyang line.
 */
package com.obmebex.ai.obteno.game.m.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * m.scene11 的语音信息
 * 
 */
// @formatter:off
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The array order follows the conversation.
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("m_scene11_1_z", "", "wow  这里有好多精灵啊，这片，magic forest，真漂亮！", "", "", new String[]{"1", "","joy",""}), 
			new JadeVoiceInfo("m_scene11_2_z", "", "阳阳你看，这里的地上有条裂缝！A crack!", "", "", new String[]{"1", "","joy",""}), 
			new JadeVoiceInfo("m_scene11_3_yangyang", "", "哇！运气真好！我们下去看看吧。Let's take a look!", "", "", new String[]{"1", "","adam",""}), 
			new JadeVoiceInfo("m_scene11_4_z", "", "好！", "", "", new String[]{"1", "","joy",""}), 
			// @formatter:on
		};
	}
}
