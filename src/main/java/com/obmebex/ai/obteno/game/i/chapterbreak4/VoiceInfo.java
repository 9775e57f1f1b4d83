/*
 * Voice table for this chapter break, left with no entries.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{};
    }

}
