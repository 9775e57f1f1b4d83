/*
 * Voice list for chapter break 3, built with an empty data array.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        };
    }
}
