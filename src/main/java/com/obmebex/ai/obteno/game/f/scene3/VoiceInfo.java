/*
 * Holds the six voice lines of scene 3 in dialogue order. They alternate between keys ending in
 * _z, tagged joy, and keys ending in _yangyang, tagged adam. Each entry carries a key, subtitle
 * text mixing Chinese and English, and a four-string array whose first value is "1" and whose
 * third value is the speaker tag.
 */
package com.obmebex.ai.obteno.game.f.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[] {
			//@formatter:off
			new JadeVoiceInfo("f_scene3_2_z", "", "阳阳，I found him! 我刚才看到大F精灵了！", "", "", new String[] { "1","","joy","" }),
			new JadeVoiceInfo("f_scene3_2a_yangyang", "", "That's great! 我们去找他吧!", "", "", new String[] { "1","","adam","" }),
			new JadeVoiceInfo("f_scene3_3_z", "", "但我跟他打招呼时，他好像没听到，匆匆忙忙就上车走了。He seems to be in a hurry.", "", "", new String[] { "1","","joy","" }),
			new JadeVoiceInfo("f_scene3_6_yangyang", "", "那怎么办呀？ what should we do now?", "", "", new String[] { "1","","adam","" }),
			new JadeVoiceInfo("f_scene3_7_z", "", "我给他的车子撒了追踪粉末，我们跟过去看看。", "", "", new String[] { "1","","joy","" }),
			new JadeVoiceInfo("f_scene3_8_yangyang", "", "嗯，let's go！", "", "", new String[] { "1","","adam","" }),
			//@formatter:on
		};
	}

}
