/*
 * Holds the two voice lines of scene 00a, keyed by scene, order and speaker: z's line about the
 * palace ahead and yangyang's reply.
 */
package com.obmebex.ai.obteno.game.g.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each entry's third argument is the subtitle, Chinese then English. The trailing string
     * arrays differ only in their third value: "joy" for the z line and "adam" for the yangyang
     * line.
     */
    public VoiceInfo() {
        // @ArrayBegin
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo(
                "g_scene00a_1_z",
                "",
                "阳阳，G精灵的家可漂亮了，是一座宏伟的宫殿，就在前面。The G fairies live in a palace right up this hill!",
                "",
                "",
                new String[] {
                    "1",
                    "",
                    "joy",
                    ""
                }
            ),
            new JadeVoiceInfo(
                "g_scene00a_2_yangyang",
                "",
                "嗯！",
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
