/*
 * Voice list for this chapter break, with an empty data array.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[]{
        };
    }

}
