/*
 * Supplies an empty voice table, so this game registers no voice clips.
 */
package com.obmebex.ai.obteno.game.review.game51;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{};
    }
}
