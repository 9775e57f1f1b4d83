/*
 * Scene 16's voice table holds a single line, keyed p_scene16_1_bigp, about cooking the fish; the
 * third entry of its array names the speaker.
 */
package com.obmebex.ai.obteno.game.p.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("p_scene16_1_bigp",
            "",
            "我们把它烤熟了和，penguin 一起吃吧。Let's cook the fish.",
            "",
            "",
            new String[] {"1", "", "victor", ""}),

                };
    }

}
