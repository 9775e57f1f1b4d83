/*
 * Declares no voice clips, so the voice data array is left empty.
 */
package com.obmebex.ai.obteno.game.review.game53;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
        };
    }

}
