/*
 * Registers no voice clips for this game: the voice table is empty.
 */
package com.obmebex.ai.obteno.game.review.game104;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

        };
    }
}
