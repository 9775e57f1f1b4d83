/*
 * Voice table for scene 29: four JadeVoiceInfo entries, each with a clip id, the line text and an
 * array whose first element is "1".
 */
package com.obmebex.ai.obteno.game.m.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// The last entry's third array slot joins two values with &.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("m_scene29_1_z", "", "大小M精灵，我们把，moonstone，带回来了。", "", "", new String[]{"1", "", "joy", ""}),
			new JadeVoiceInfo("m_scene29_3_bigm", "", "太好了！That's great.", "", "", new String[]{"1", "", "charlie", ""}),
			new JadeVoiceInfo("m_scene29_4_smallm", "", "月食就要开始了，hurry! 快点跟我们一起去召唤仪式吧！", "", "", new String[]{"1", "", "shelly", ""}),
			new JadeVoiceInfo("m_scene29_5_all", "", "好！", "", "", new String[]{"1", "", "adam&joy", ""}),
		};
	}

}
