/*
 * Holds the single voice line of scene j.scene00f, a short exclamation with its four-string array.
 */
package com.obmebex.ai.obteno.game.j.scene00f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "j_scene00f_1_z","","哇！","", "",new String[]{"1", "", "joy", ""}),
        };

    }

}
