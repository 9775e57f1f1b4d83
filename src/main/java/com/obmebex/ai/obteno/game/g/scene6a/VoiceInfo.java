/*
 * Lists scene 6a's two voice lines, each with an id, its spoken text and a four-element string
 * array.
 */
package com.obmebex.ai.obteno.game.g.scene6a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        this.data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("g_scene6a_1_z","", "look！壁画降下去了！", "", "", new String[]{"1","","joy", ""}),
                new JadeVoiceInfo("g_scene6a_2_yangyang","", "嗯，let's keep going！", "", "", new String[]{"1","","adam", ""})


        };
    }
}
