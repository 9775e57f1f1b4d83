/*
 * Voice table for this chapter break. Its data array is empty, so it lists no voice lines.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

        };
    }
}
