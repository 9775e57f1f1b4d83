/*
 * Holds the two scripted voice lines of scene 7; each entry pairs a key with its spoken text and a
 * four-element array of extra fields.
 */
package com.obmebex.ai.obteno.game.w.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    
    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("w_scene7_1_bigw", "", "我们到了！婚礼，wedding ，就在这片沙滩上举行。", "", "", new String[]{"1", "", "老太太", ""}),
                new JadeVoiceInfo("w_scene7_2_all", "", "Great!", "", "", new String[]{"1", "", "adam&joy", ""}),

        };

    }
}
