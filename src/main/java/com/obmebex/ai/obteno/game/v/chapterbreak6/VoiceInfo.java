/*
 * Declares no voice entries for this chapter break, because the list is empty.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            };
    }
}
