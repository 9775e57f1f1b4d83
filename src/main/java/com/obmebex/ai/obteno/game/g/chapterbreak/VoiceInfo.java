/*
 * Gives the chapter-break scene an empty voice list, so it defines no lines.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[] {};
    }
}
