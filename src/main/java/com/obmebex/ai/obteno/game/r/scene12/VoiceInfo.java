/*
 * Declares six voice lines keyed by id. RScene12World plays the first three: r_scene12_0_smallr as
 * the fairy's intro, r_scene12_1_yangyang after it, and r_scene12_2_yangyang, the entry marked
 * hint, as the steering stage's pre-action.
 */
package com.obmebex.ai.obteno.game.r.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene12_0_smallr", "","按左右键来转动，reindeer，前进的方向，当心不要撞到东西哦！","","game",new String[]{"", "", "李明", ""}),
                new JadeVoiceInfo("r_scene12_1_yangyang", "p1[name]p2","好，_____来用左右键转动，reindeer，的方向。Let's use the buttons to turn the reindeer.","","game",new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("r_scene12_2_yangyang", "[name]p1","_____按左右键转动，reindeer，前进的方向。Use the buttons to turn the reindeer.","","hint",new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("r_scene12_3_bigr", "","Be careful！前面就要进入峡谷了。","","",new String[]{"2", "", "david", ""}),
                new JadeVoiceInfo("r_scene12_4_all", "","啊！","","",new String[]{"2", "", "ben&emma", ""}),
                new JadeVoiceInfo("<reindeer_en>", "","reindeer","","response",new String[]{"", "", "合音", ""}),
		};
	}
}
