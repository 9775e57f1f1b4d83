/*
 * Supplies scene 6a's four voice lines in spoken order. Each line is untagged, has no name
 * template and holds "1" in its first array slot, while the third slot names the speaker.
 */
package com.obmebex.ai.obteno.game.j.scene6a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("j_scene6a_1_smallj","","我们就把船舵放在这里吧!  We can place the helm here.","","", new String[]{"1","","Amelia",""}),
			new JadeVoiceInfo("j_scene6a_1a_all","","嗯！","","", new String[]{"1","","adam&joy",""}),
			new JadeVoiceInfo("j_scene6a_2_z","","wow 真的变成了一艘小船！","","", new String[]{"1","","joy",""}),
			new JadeVoiceInfo("j_scene6a_3_yangyang","","我们出发吧！ Let's go!","","", new String[]{"1","","adam",""}),
		};
	}
}
