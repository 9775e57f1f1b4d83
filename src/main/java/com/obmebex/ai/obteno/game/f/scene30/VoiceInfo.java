/*
 * Holds scene 30's two voice lines, each with subtitle text: f_scene30_1_bigf with its own speaker
 * tag, and f_scene30_2_z tagged joy.
 */
package com.obmebex.ai.obteno.game.f.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[] {
			//@formatter:off
			new JadeVoiceInfo("f_scene30_1_bigf", "", "风浪变大了，大家当心！", "", "", new String[] { "1","","王先生","" }),
			new JadeVoiceInfo("f_scene30_2_z", "", "哎呀！魔法泡泡，快快打开！", "", "", new String[] { "1","","joy","" }),
			//@formatter:on
		};
	}

}
