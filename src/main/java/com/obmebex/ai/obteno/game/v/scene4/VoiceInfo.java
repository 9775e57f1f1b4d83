/*
 * Lists the three voice lines of scene 4 by key. Each entry has a text string that holds Chinese
 * and English together, and a four-string array whose first entry is "1".
 */
package com.obmebex.ai.obteno.game.v.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Voice Loader
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

            new JadeVoiceInfo("v_scene4_1_villager", "", "我们沿着这条河走，就能到大小v精灵工作的动物医院了。The animal hospital is just down the river.", "", "",
                    new String[]{"1", "", "卖菜大婶", ""}),
                new JadeVoiceInfo("v_scene4_2_villager", "", "你们想不想来试试驾驶小船？Do you want to drive the boat?", "", "",
                    new String[]{"1", "", "卖菜大婶", ""}),

                new JadeVoiceInfo("v_scene4_3_all", "", "yes!", "", "",
                        new String[]{"1", "非常兴奋，跃跃欲试的感觉，多读几个挑一挑", "ben&kim", ""})
        };
    }
}
