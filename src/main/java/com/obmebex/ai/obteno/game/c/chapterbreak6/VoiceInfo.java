/*
 * Sets data to an empty JadeVoiceInfo array, so it holds no entries.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{};
    }
}
