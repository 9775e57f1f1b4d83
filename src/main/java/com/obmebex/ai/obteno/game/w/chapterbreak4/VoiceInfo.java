/*
 * Supplies the voice table for this chapter break, which has no entries.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

        };
    }
}
