/*
 * Assigns a zero-length array to the inherited data, so this set declares no voice lines.
 */
package com.obmebex.ai.obteno.game.l.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        JadeVoiceInfo[] voice = {
        };
        this.data = voice;
    }

}
