/*
 * Lists the one voice line of scene 21: mixed Chinese and English text, with a four-element string
 * array of further fields.
 */
package com.obmebex.ai.obteno.game.n.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{new JadeVoiceInfo("n_scene21_1_z", "", "woohoo！我们出来了！We are out！", "", "",
                new String[]{"1", "", "joy", ""}),
        };
    }
}
