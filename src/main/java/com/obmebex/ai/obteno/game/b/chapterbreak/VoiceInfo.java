/*
 * Voice table for the chapter break game. Its data array is set empty, so it holds no lines.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {

        };

    }
}
