/*
 * Holds scene 26's two voice lines with bilingual caption text; the second line's array joins two
 * names with an ampersand in its third item.
 */
package com.obmebex.ai.obteno.game.z.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("z_scene26_1_yangyang", "", "Hurry up! 我们快坐，zeppelin，去追他们！Let's get on the zeppelin!", "", "", new String[]{"1", "", "owen", "", ""}) ,
                new JadeVoiceInfo("z_scene26_2_all", "", "Let's go!", "", "", new String[]{"1", "", "owen&nora", "", ""}) ,

		};
	}

}
