/*
 * Holds scene 23's four voice lines, each with a clip key, spoken text mixing Chinese and English,
 * and a four-item array whose first value is 1 and whose third is a speaker tag.
 */
package com.obmebex.ai.obteno.game.r.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each clip key begins with r_scene23 and ends with a speaker suffix.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_scene23_1_z", "", "你们看！rocket，在这里！Over here!", "", "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("r_scene23_2_antiriotpolice2", "", "太好了！谢谢你们！Thank you！", "", "",
                        new String[]{"1", "", "李明", ""}),
                new JadeVoiceInfo("r_scene23_4_yangyang", "", "看！出来了一张 /rrr/rocket，火箭，的能量卡片。An energy card！", "", "",
                        new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("r_scene23_5_z", "", "yay！Rocket，火箭！", "", "",
                        new String[]{"1", "", "mia", ""})
        };

    }

}
