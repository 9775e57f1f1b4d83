/*
 * Supplies an empty voice list for the chapter-break game.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {

        };
    }
}
