/*
 * Holds the one voice line of scene 00b, keyed c_scene00b_1_z, in the same row layout as scene
 * 00a.
 */
package com.obmebex.ai.obteno.game.c.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {

        data = new JadeVoiceInfo[]{

                // @formatter:off

                new JadeVoiceInfo("c_scene00b_1_z", "", "咦？cake 城堡怎么不见了？", "", "",false, new String[]{"1", "", "joy", ""}),


                // @formatter:on

        };

    }
}
