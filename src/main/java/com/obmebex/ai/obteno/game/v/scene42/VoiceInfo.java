/*
 * Holds the two voice lines of scene 42, keyed v_scene42_N_role, each with its subtitle text and a
 * four-item array whose third item is a role label.
 */
package com.obmebex.ai.obteno.game.v.scene42;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo(
						"v_scene42_1_volunteer",
						"",
						"这4辆面包车，vans，可以做疫苗车。在出发之前，我们先给车子外面做点装饰，让大家能认出来，车上是给小狗打疫苗的，vaccine。",
						"", "", new String[] { "1", "", "疫苗车，女孩", "" }),
				new JadeVoiceInfo("v_scene42_2_all", "", "嗯！",
						"", "", new String[] { "1", "", "adam&joy", "" }) };
	}
}
