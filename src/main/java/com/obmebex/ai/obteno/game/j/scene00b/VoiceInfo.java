/*
 * Declares the scene's single voice line, with its id, subtitle text and a four-item string array.
 */
package com.obmebex.ai.obteno.game.j.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] { new JadeVoiceInfo("j_scene00b_1_z", "", "走过这片树林就到了！", "", "", new String[] { "1", "", "joy", "" }),

        };
    }
}
