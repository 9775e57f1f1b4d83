/*
 * Lists the three voice lines of scene7, each with an id, subtitle text and a four-string array
 * whose first element is 1 and whose third holds a name.
 */
package com.obmebex.ai.obteno.game.s.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		data = new JadeVoiceInfo[] {

			new JadeVoiceInfo("s_scene7_1_smalls","","现在我们来做出发前的准备吧。Let's prepare for launch!","","",new String[]{"1","","nadia",""}),
		
			new JadeVoiceInfo("s_scene7_2_smalls","","先来给，spaceship 准备燃料。跟我来！Follow me！","","",new String[]{"1","","nadia",""}),
		
			new JadeVoiceInfo("s_scene7_3_all","","嗯！","","",new String[]{"1","","oscar&mira",""}),
		};
	}
}
