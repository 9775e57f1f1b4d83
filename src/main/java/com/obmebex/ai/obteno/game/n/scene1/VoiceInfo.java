/*
 * Holds the single voice line of scene n.scene1: a key, its text and a four-field tag array.
 */
package com.obmebex.ai.obteno.game.n.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_scene1_2_z", "", "yes 找到了！", "", "", new String[] { "1", "", "joy", "" }),
        };
    }
}
