/*
 * Declares game59's voice table, which has no entries.
 */
package com.obmebex.ai.obteno.game.review.game59;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        };
    }
}
