/*
 * Holds the single voice line of scene 00d: its key, its subtitle text and a four-string array
 * with the first and third strings filled.
 */
package com.obmebex.ai.obteno.game.n.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("n_scene00d_1_yangyang","","不好意思，sorry to bother you, sir! 我们是来找N精灵的。We’re looking for the N fairies.","","",new String[]{"1","","milo",""})
        };
    }

}
