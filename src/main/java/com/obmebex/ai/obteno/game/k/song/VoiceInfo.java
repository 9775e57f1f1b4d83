/*
 * Supplies an empty voice table by giving the inherited data array zero entries.
 */
package com.obmebex.ai.obteno.game.k.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {};
    }

}
