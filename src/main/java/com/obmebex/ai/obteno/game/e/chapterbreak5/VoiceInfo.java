/*
 * Voice table for this package, left with an empty data array.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {};
    }
}
