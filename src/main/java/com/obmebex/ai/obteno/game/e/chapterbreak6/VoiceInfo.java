/*
 * Voice table for chapterbreak6, whose data array is left empty, so it holds no voice entries.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        this.data = new JadeVoiceInfo[]{};
    }
}
