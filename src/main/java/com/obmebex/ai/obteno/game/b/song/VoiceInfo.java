/*
 * Voice list for the b song module; the constructor sets its data to an empty array.
 */
package com.obmebex.ai.obteno.game.b.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * b song资源清单 Game VoiceInfo 
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        };
    }
}
