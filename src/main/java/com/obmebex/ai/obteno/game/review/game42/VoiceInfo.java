/*
 * Sets the inherited data array to an empty array, so no voice entries are listed.
 */
package com.obmebex.ai.obteno.game.review.game42;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{};
    }
}
