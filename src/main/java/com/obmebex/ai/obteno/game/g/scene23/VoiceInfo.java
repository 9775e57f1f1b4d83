/*
 * Lists one voice line, g_scene23_1_z, in group 1; VoiceInfo5 repeats it with a voice_5 tag.
 */
package com.obmebex.ai.obteno.game.g.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_scene23_1_z", "", "Greyson飞的好快呀！", "", "", new String[]{"1", "", "nina", ""}),
        };
    }
}
