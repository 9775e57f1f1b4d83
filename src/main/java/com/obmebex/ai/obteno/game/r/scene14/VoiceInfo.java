/*
 * Holds the single voice line of r.scene14, r_scene14_1_z, with its bilingual text and a tag array
 * that includes joy.
 */
package com.obmebex.ai.obteno.game.r.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo(){
        super();
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_scene14_1_z", "", "look！我们追上火车了！It's the train!", "", "", new String[]{"1", "", "joy", ""})
        };
    }
}
