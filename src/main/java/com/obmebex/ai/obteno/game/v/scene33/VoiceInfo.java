/*
 * Holds scene 33's four voice lines in array order. Each has a clip key, subtitle text and a
 * trailing array whose third element identifies who speaks.
 */
package com.obmebex.ai.obteno.game.v.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// Only the first entry sets the second array element, and the last entry lists two voices
		// joined by "&".
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("v_scene33_1_vet", "", "大小V精灵，你们回来了！You're back!", "", "", new String[]{"1", "vet要出来", "兽医，男成人2", ""}),
			new JadeVoiceInfo("v_scene33_2_bigv", "", "嗯，我们已经在小狗的大便里找到了，virus，现在就开始制作疫苗，vaccine。", "", "", new String[]{"1", "", "大V精灵，男成人1", ""}),
			new JadeVoiceInfo("v_scene33_3_vet", "", "太好了！阳阳和小z，我们一起去照顾生病的小狗吧。", "", "", new String[]{"1", "", "兽医，男成人2", ""}),
			new JadeVoiceInfo("v_scene33_6_all", "", "好。", "", "", new String[]{"", "", "adam&joy", ""}),
		};
	}
}
