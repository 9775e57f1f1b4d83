/*
 * Holds scene 00d's single voice line, spoken by yangyang about a door in the floor. Its subtitle
 * is Chinese then English, and "adam" is the third value of its trailing array, as in scene 00a's
 * yangyang line.
 */
package com.obmebex.ai.obteno.game.g.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // @ArrayBegin
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo(
                "g_scene00d_1_yangyang",
                "",
                "小z你看，这里地上有扇门。There is a door on the floor!",
                "",
                "",
                new String[] {
                    "1",
                    "",
                    "adam",
                    ""
                }
            )
        };
        // @ArrayEnd
    }

}
