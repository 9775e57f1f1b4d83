/*
 * Declares two dialogue rows for the scene, both with 1 as the first extra string and a false
 * flag.
 */
package com.obmebex.ai.obteno.game.a.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene10_1_guardsmalla", "", "Ant长老的家，就在前面的小山坡上。", "", "", false, new String[] { "1", "", "李明", "" }),
                new JadeVoiceInfo("a_scene10_2_all", "", "嗯，Let’s go！", "", "", false, new String[] { "1", "", "adam&joy", "" }),
        };
    }
}
