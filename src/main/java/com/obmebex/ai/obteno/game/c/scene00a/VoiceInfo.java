/*
 * Holds the three voice lines of scene 00a as JadeVoiceInfo rows, each giving a clip key, mixed
 * Chinese and English text, a false flag and a four-string tag array whose first value is 1.
 */
package com.obmebex.ai.obteno.game.c.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {

        // Keys that share an ending also share the third tag value.
        data = new JadeVoiceInfo[]{

                // @formatter:off

                new JadeVoiceInfo("c_scene00a_1_z", "", "阳阳，小c精灵的家很好玩的，是一个长得像蛋糕，cake，一样的城堡。The small c fairy lives in a cake castle!", "", "",false, new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("c_scene00a_2_z", "", "周围还有很多糖果，candy，做成的树。", "", "",false, new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("c_scene00a_3_yangyang", "", "哇！这么有趣！", "", "",false, new String[]{"1", "", "adam", ""}),


                // @formatter:on

        };

    }
}
