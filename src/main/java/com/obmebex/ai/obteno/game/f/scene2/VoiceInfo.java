/*
 * Lists three voice lines for the f.scene2 scene, each with a key ending in its speaker, the
 * spoken text and a four-string array whose first item is "1".
 */
package com.obmebex.ai.obteno.game.f.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				  new JadeVoiceInfo("f_scene2_2_yangyang", "", "这里人好多呀。", "", "", new String[] { "1", "", "adam", "" })
				, new JadeVoiceInfo("f_scene2_5_z", "", "我先飞过去看看！I'll see what I can find.", "", "", new String[] { "1", "", "joy", "" })
				, new JadeVoiceInfo("f_scene2_6_yangyang", "", "好！", "", "", new String[] { "1", "", "adam", "" })
		};
	}
	
}
