/*
 * Holds the 7a scene's one voice line, numbered 1 and spoken by morgan, in the same record layout
 * as scene 7.
 */
package com.obmebex.ai.obteno.game.d.scene7a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene7a_1_dog", "", "直到她偶然间，救起了一位落水的人类王子。", "", "",new String[]{
                        "1",
                        "",
                        "morgan",
                        ""}),
        };
    }
}
