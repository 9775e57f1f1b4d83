/*
 * Voice table for a.song, set to an empty array so that it registers no voice lines.
 */
package com.obmebex.ai.obteno.game.a.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        this.data = new JadeVoiceInfo[] {

        };
    }
}
