/*
 * Declares an empty voice table, so the third room game has no voice lines of its own.
 */
package com.obmebex.ai.obteno.game.room.game3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] { };
    }
}
