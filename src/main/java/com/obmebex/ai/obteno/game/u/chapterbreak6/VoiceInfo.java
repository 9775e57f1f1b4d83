/*
 * Declares an empty voice-line table for this chapter break.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{
    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {

        };
    }
}
