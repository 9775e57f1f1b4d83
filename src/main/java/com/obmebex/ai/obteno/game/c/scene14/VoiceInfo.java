/*
 * Voice table for scene 14: four lines keyed c_scene14_1 to c_scene14_4. Each has an empty second
 * field and category, with "1" as the first element of the trailing array. The constructor stores
 * the array in the inherited data field, and the last entry lists three speakers joined with &.
 */
package com.obmebex.ai.obteno.game.c.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        JadeVoiceInfo[] data = {
                new JadeVoiceInfo("c_scene14_1_cat", "",
                        "little beaver，我们想向你打听一下，你知道附近有一棵古老的枫树吗？Have you ever heard of the oldest maple tree?", "", "",
                        new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("c_scene14_2_yangyang", "",
                        "嗯，我们需要用它的汁，做成一瓶枫树糖浆，maple syrup。We need a bottle of maple syrup made with the sap of the oldest maple tree!", "", "",
                        new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("c_scene14_3_beaver", "",
                        "嗯。。。哦，我知道那棵树在哪，我带你们过去。Follow me!", "", "",
                        new String[]{"1", "", "王晓明", ""}),
                new JadeVoiceInfo("c_scene14_4_all", "",
                        "great！thank you！", "", "",
                        new String[]{"1", "", "ben&mia&leo", ""}),
        };

        this.data = data;
    }
}
