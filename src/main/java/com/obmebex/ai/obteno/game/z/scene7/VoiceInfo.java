/*
 * Declares scene 7's single voice line: a key, its spoken text, three empty fields and a
 * five-element string array.
 */
package com.obmebex.ai.obteno.game.z.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("z_scene7_1_all", "", "woohoo~~", "", "", new String[]{"1", "", "leo&mia", "", "",}),


        };
    }
}
