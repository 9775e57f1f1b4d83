/*
 * Holds the one voice line for scene t.scene28a, using the joy voice like the z lines in scene28.
 */
package com.obmebex.ai.obteno.game.t.scene28a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_scene28a_1_z", "", "阳阳，阳阳！", "", "", new String[]{"1", "", "joy", ""}),

        };
    }
}
