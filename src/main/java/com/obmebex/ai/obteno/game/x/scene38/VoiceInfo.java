/*
 * Holds scene38's single voice line, a Chinese and English sentence keyed x_scene38_1_yangyang.
 */
package com.obmebex.ai.obteno.game.x.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("x_scene38_1_yangyang", "", "你别装了，我们才不怕你呢！We're not afraid of you!", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
