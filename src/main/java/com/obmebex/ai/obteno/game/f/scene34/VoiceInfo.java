/*
 * Holds scene 34's three voice lines as JadeVoiceInfo records, one for each speaker suffix (bigf,
 * yangyang and z), and all have 1 in the first slot of the trailing array.
 */
package com.obmebex.ai.obteno.game.f.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        super();
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("f_scene34_0_bigf","","我们终于到了养蜂场。","","",new String[]{"1","","mira",""}),
                new JadeVoiceInfo("f_scene34_1_yangyang","","wow ，ferry 的甲板上，出来了一张，/fff/ferry，渡轮，的能量卡片。","","",new String[]{"1","","oscar",""}),
                new JadeVoiceInfo("f_scene34_5_z","","incredible！ferry 渡轮","","",new String[]{"1","","nina",""}),
        };
    }

}
