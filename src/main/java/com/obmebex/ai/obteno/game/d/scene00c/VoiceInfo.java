/*
 * Holds the single voice line of scene d.scene00c: a mixed Chinese and English subtitle plus a
 * four-item string array.
 */
package com.obmebex.ai.obteno.game.d.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("d_scene00c_1_yangyang", "",
                        "小z，你确定是这里吗？Are you sure this is the right place? 没看到d精灵的房子呀。",
                        "", "",
                        new String[]{"1", "", "adam", ""}),

        };
	}

}
