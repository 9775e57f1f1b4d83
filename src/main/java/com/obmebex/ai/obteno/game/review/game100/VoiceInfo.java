/*
 * Supplies the Jade base class an empty voice list; no voices are defined.
 */
package com.obmebex.ai.obteno.game.review.game100;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo(){
        this.data = new JadeVoiceInfo[]{};
    }
}
