/*
 * Voice info for this game, with an empty data array.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {};
    }
}
