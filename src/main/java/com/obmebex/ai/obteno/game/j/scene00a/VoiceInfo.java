/*
 * Declares the scene's two voice lines by id with their subtitle text; their extra string arrays
 * differ only in the third item.
 */
package com.obmebex.ai.obteno.game.j.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] { new JadeVoiceInfo("j_scene00a_1_z", "", "J精灵的家就在前面。The J fairies’ home should be just ahead of us.", "", "", new String[] { "1", "", "joy", "" }), new JadeVoiceInfo("j_scene00a_2_yangyang", "", "嗯！", "", "", new String[] { "1", "", "adam", "" }),

        };
    }
}
