/*
 * Gives scene 10a an empty voice table, so it registers no voice lines.
 */
package com.obmebex.ai.obteno.game.x.scene10a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class  VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        this.data = new JadeVoiceInfo[] {};
    }
}
