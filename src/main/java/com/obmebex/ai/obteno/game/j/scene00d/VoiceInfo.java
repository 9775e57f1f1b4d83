/*
 * Holds the two voice lines of scene j.scene00d, each with a key, dialogue text mixing Chinese and
 * English, and a four-string array.
 */
package com.obmebex.ai.obteno.game.j.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "j_scene00d_1_yangyang","","小z，你去哪里？Where are you going?","", "",new String[]{"1", "语气调整一下，现在太平了", "adam", ""}),
                new JadeVoiceInfo( "j_scene00d_2_z","","阳阳，这个果子好好吃呀。I like this berry!","", "",new String[]{"1", "", "joy", ""}),
        };

    }

}
