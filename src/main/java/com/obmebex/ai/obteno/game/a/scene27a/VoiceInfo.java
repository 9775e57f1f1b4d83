/*
 * Holds the single voice line for scene27a, with its id, spoken text and a four-string extra
 * array.
 */
package com.obmebex.ai.obteno.game.a.scene27a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("a_scene27a_1_z", "", "look，鼓声把，angry 的小精灵们吸引过来了。", "", "", false, new String[] { "1", "", "mia", ""}),
        };
    }
}
