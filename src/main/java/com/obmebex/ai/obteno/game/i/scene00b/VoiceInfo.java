/*
 * Holds the single voice line of i.scene00b, with its text and a four-string array.
 */
package com.obmebex.ai.obteno.game.i.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_scene00b_1_z", "", "我们到了！", "", "", new String[]{"1", "", "joy", ""}),
        };
    }
}
