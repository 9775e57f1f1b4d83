/*
 * Holds the one voice line of scene 00b, spoken under the z speaker key.
 */
package com.obmebex.ai.obteno.game.z.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_scene00b_1_z", "", "到了。We're here.", "", "", new String[]{"1", "","joy",  "", ""}),
        };
    }
}
