/*
 * Voice table for this chapter break; it holds no entries.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

        };
    }
}
