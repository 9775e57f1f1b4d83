/*
 * Registers no voice lines for this game, because the data array is empty.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[0];
    }
}
