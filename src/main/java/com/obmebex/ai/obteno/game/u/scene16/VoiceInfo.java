/*
 * Holds two voice entries for u.scene16, both keyed u_scene16_N_uncleu, each with first string
 * element 1 and the name benny.
 */
package com.obmebex.ai.obteno.game.u.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("u_scene16_3_uncleu", "", "矮人长老家到了！咦？门怎么开着？the door’s open.", "", "", new String[] {"1", "", "benny", ""}),
                new JadeVoiceInfo("u_scene16_4_uncleu", "", "矮人长老~  （喊的感觉）", "", "", new String[] {"1", "", "benny", ""}),
        };
    }
}
