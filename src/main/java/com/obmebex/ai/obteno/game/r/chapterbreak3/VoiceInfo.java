/*
 * Voice info for this chapter break, holding no voice entries.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[0];
    }
}
