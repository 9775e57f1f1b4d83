/*
 * An empty voice table, so this chapter break registers no voice clips.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[]{
        };
    }
}
