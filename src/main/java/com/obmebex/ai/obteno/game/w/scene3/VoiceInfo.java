/*
 * Registers an empty voice table, so the scene defines no voice entries.
 */
package com.obmebex.ai.obteno.game.w.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        };
    }
}
