/*
 * Voice table for chapterbreak7, whose data array holds no entries.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
        };
    }
}
