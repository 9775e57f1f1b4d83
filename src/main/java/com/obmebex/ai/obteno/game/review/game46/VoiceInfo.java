/*
 * Declares an empty voice list for this game package.
 */
package com.obmebex.ai.obteno.game.review.game46;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        };
    }

}
