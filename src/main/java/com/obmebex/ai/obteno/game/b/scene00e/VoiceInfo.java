/*
 * Declares scene 00e's only voice line, keyed b_scene00e_1_all, with the text woo-hoo!.
 */
package com.obmebex.ai.obteno.game.b.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene00e_1_all", "", "woo-hoo！", "", "", false, new String[]{"1", "", "tom&mia", ""}),
        };

    }

}
