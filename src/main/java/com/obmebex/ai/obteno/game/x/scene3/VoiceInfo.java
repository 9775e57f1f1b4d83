/*
 * Holds the single voice line for scene 3, keyed x_scene3_1_z, with its spoken text and an extra
 * array of four strings.
 */
package com.obmebex.ai.obteno.game.x.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene3_1_z", "", "yes!  X hotel!", "", "", new String[] {
                        "1", "", "mira", ""
                }),
        };
    }
}
