/*
 * Holds the spoken lines of scene 28c in five entries. Each entry has a voice key, its subtitle
 * text and an array of four further strings.
 */
package com.obmebex.ai.obteno.game.m.scene28c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("m_scene28c_21_yangyang", "", "Monkey族长，谢谢你！我们要快点把，moonstone，送回去了。", "", "", new String[] {"1", "", "adam", ""})
				, new JadeVoiceInfo("m_scene28c_22_monkeychief", "", "嗯，我用，monkey族的传送门，送你们回去吧。", "", "", new String[] {"1", "", "charlie", ""})
				, new JadeVoiceInfo("m_scene28c_25_all", "", "太好了！", "", "", new String[] {"1", "", "adam&joy", ""})
				, new JadeVoiceInfo("m_scene28c_31_monkeychief", "", "还有这张有我们的名字，/mmm/monkey，猴子，的能量卡片，送给你们。", "", "", new String[] {"1", "", "charlie", ""})
				, new JadeVoiceInfo("m_scene28c_32_z", "", "well thank you！monkey，猴子。", "", "", new String[] {"1", "", "joy", ""})
		};
	}

}
