/*
 * Holds the three voice lines of scene 41. Each has a key shaped v_scene41_N_role, its subtitle
 * text, and a four-item array whose third item is a role label such as joy.
 */
package com.obmebex.ai.obteno.game.v.scene41;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_scene41_1_z", "",
						"我们回来啦！We are back!","","",new String[] {"1", "", "joy", ""}),	
				new JadeVoiceInfo("v_scene41_2_vet", "",
						"嗯，大小v精灵已经把疫苗，vaccine，做好了。我们现在就用疫苗车，去给附近的小狗打疫苗。","","",new String[] {"1", "", "兽医，男成人2", ""}),
				new JadeVoiceInfo("v_scene41_9_all", "", "好！","","",new String[] {"1", "", "adam&joy", ""})
		};
	}
}
