/*
 * Voice info for this chapter whose data array starts empty.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {};
    }
}
