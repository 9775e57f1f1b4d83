/*
 * Sets an empty voice table for the o chapter break.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        JadeVoiceInfo[] data = {
        };

        this.data = data;
    }
}
