/*
 * Supplies an empty voice table, so scene 13 declares no voice lines.
 */
package com.obmebex.ai.obteno.game.y.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{};
    }
}
