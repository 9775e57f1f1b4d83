/*
 * Holds the two voice lines of scene d.scene00d, each with a mixed Chinese and English subtitle
 * and a four-item string array. The two arrays differ only in their third item.
 */
package com.obmebex.ai.obteno.game.d.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("d_scene00d_1_yangyang", "",
                        "嗯？你怎么到水里去了？Why are you in the water!",
                        "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("d_scene00d_2_z", "",
                        "阳阳，这是个温泉池，the donut pond is a hot spring! 好舒服呀。",
                        "", "",
                        new String[]{"1", "", "joy", ""}),

        };
	}

}
