/*
 * Registers no voice entries for this chapter break, since the list is empty.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
        };
    }
}
