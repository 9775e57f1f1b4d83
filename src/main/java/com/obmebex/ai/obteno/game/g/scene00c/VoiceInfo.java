/*
 * Holds scene 00c's single voice line, spoken by z on arrival. Its subtitle is Chinese then
 * English, and "joy" is the third value of its trailing array.
 */
package com.obmebex.ai.obteno.game.g.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // @ArrayBegin
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo(
                "g_scene00c_1_z",
                "",
                "我们到了！There it is!",
                "",
                "",
                new String[] {
                    "1",
                    "",
                    "joy",
                    ""
                }
            )
        };
        // @ArrayEnd
    }

}
