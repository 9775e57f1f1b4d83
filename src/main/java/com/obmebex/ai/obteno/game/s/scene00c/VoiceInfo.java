/*
 * Supplies an empty voice list; this scene declares no voice lines.
 */
package com.obmebex.ai.obteno.game.s.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        };
    }

}
