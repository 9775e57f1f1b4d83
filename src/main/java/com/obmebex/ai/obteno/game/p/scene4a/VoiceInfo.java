/*
 * Lists the scene 4a voice lines, each keyed by an id built from scene, index and speaker, with
 * its spoken text. The third array entry is ben for yangyang ids and amy for z ids.
 */
package com.obmebex.ai.obteno.game.p.scene4a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		//@formatter:off
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("p_scene4a_0_yangyang","","这就是大P精灵给我们找的小船了。","","",new String[]{"1","","ben",""}),
				new JadeVoiceInfo("p_scene4a_1_z","","咦？我怎么没看到划船用的那个，那个。。。","","",new String[]{"1","","amy",""}),
				new JadeVoiceInfo("p_scene4a_2_yangyang","","你是想说船桨， paddles？","","",new String[]{"1","","ben",""}),
				new JadeVoiceInfo("p_scene4a_3_z","","对对对，怎么没看到有船桨，/ppp/paddles","","",new String[]{"1","","amy",""}),
				new JadeVoiceInfo("p_scene4a_4_yangyang","","大P精灵说，船桨， paddles， 就放在船上的抽屉里。","","",new String[]{"1","","ben",""}),

		};
		//@formatter:on
	}

}
