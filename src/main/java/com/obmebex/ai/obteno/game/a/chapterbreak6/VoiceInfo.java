/*
 * Registers no voice entries: the data array is set but stays empty.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[]{
        };
    }
}
