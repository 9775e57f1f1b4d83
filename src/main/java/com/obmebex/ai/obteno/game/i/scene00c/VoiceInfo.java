/*
 * Holds the single voice line of i.scene00c, with its text and a four-string array.
 */
package com.obmebex.ai.obteno.game.i.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_scene00c_1_z", "", "咦？门没锁？That's not very safe.", "", "", new String[]{"1", "", "joy", ""}),
        };
    }
}
