/*
 * Voice table for this chapter break, set to a zero-length array.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[0];
    }
}
