/*
 * Sets an empty voice list, so this chapter break has no voice entries.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        };
    }

}
