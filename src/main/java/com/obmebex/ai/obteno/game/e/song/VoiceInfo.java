/*
 * Empty voice table for e.song; data holds no entries.
 */
package com.obmebex.ai.obteno.game.e.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {

        };
    }
}
