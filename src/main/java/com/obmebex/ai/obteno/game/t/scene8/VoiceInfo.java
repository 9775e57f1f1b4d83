/*
 * Spoken lines for scene 8. The constructor fills the inherited data array with four JadeVoiceInfo
 * entries, all in group 1. The speakers alternate between adam and 老头.
 */
package com.obmebex.ai.obteno.game.t.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys skip number 2 and use 3a, so the key numbers do not match array positions.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("t_scene8_1_yangyang", "", "爷爷，我们要出去一下。", "", "", new String[] { "1", "", "adam", "" }),
			new JadeVoiceInfo("t_scene8_3a_schoolsecurity", "", "唉！大门的遥控器坏了，the remote control is not working! 一直显示现在是禁止开门的时间。", "", "", new String[] { "1", "", "老头", "" }),
			new JadeVoiceInfo("t_scene8_4_yangyang", "", "那我们试试把电子锁拆开看看吧。We can try disabling the lock.", "", "", new String[] { "1", "", "adam", "" }),
			new JadeVoiceInfo("t_scene8_5_schoolsecurity", "", "好！", "", "", new String[] { "1", "", "老头", "" })

		};

	}
}
