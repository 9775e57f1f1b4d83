/*
 * Supplies an empty voice table, so this scene defines no voice lines.
 */
package com.obmebex.ai.obteno.game.j.song;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        };
    }

}
