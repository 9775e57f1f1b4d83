/*
 * Provides an empty voice table by setting the inherited data to a zero-length array.
 */
package com.obmebex.ai.obteno.game.g.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
        };
    }
}
