/*
 * Lists the three scene 1 voice lines by key. Each has its subtitle text and a four-slot string
 * array whose first slot is 1.
 */
package com.obmebex.ai.obteno.game.p.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] { //
				// 这里怎么到处都是水！
				new JadeVoiceInfo("p_scene1_1_z", "", "woah！这里怎么到处都是水！", "", "", new String[] { "1", "", "tessa", "" }), //
				// 看，那边开过来一艘船！A boat！
				new JadeVoiceInfo("p_scene1_2_yangyang", "", "看，那边开过来一艘船！A boat！", "", "", new String[] { "1", "", "brin", "" }), //
				// 大小P精灵就在船上，我们过去吧。let’s go！
				new JadeVoiceInfo("p_scene1_3_z", "", "大小P精灵就在船上，我们过去吧。Let’s go！", "", "", new String[] { "1", "", "tessa", "" }), //
		};
	}
}
