/*
 * Holds the single voice line of scene d.scene00b: a mixed Chinese and English subtitle plus a
 * four-item string array.
 */
package com.obmebex.ai.obteno.game.d.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("d_scene00b_1_z", "",
                        "咦？这里怎么多了一个甜甜圈，donut，形状的水池。I don’t remember the D fairies having a donut pond.",
                        "", "",
                        new String[]{"1", "", "joy", ""}),

        };
	}

}
