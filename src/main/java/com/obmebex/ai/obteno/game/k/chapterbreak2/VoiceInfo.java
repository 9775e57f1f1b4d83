/*
 * Voice table for the second numbered chapter break; its data array is empty.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
        };
    }

}
