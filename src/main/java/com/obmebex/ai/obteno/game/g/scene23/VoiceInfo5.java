/*
 * Holds the same single entry as VoiceInfo, differing only in its last array element, which is
 * voice_5 instead of empty.
 */
package com.obmebex.ai.obteno.game.g.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo5 extends JadeVoiceInfo {

    public VoiceInfo5() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_scene23_1_z", "", "Greyson飞的好快呀！", "", "", new String[]{"1", "", "nina", "voice_5"}),
        };
    }
}
