/*
 * Supplies an empty JadeVoiceInfo array as this game's voice data.
 */
package com.obmebex.ai.obteno.game.review.game63;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[0];
    }
}
