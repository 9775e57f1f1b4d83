/*
 * Holds the three dialogue voice lines for scene 18, each with an id, mixed Chinese and English
 * text and extra string fields.
 */
package com.obmebex.ai.obteno.game.q.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each id ends with the character who speaks the line: yangyang, monkey, or all for the
        // shared closing line.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene18_1_yangyang", "", "Monkey，这个新的，quiver，给你！This new Quiver is for you!", "", "", new String[]{"1", "", "ryan", ""}),
                new JadeVoiceInfo("q_scene18_2_monkey", "", "哇！这个，quiver，真好看! I like it! Thank you!", "", "", new String[]{"1", "", "张小明", ""}),
                new JadeVoiceInfo("q_scene18_6_all", "", "You're welcome! Bye bye!", "", "", new String[]{"1", "", "ryan&lily", ""}),

        };
    }
}
