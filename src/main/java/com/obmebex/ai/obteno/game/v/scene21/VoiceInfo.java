/*
 * Holds scene 21's eight voice lines in id order 1, 2, 3, 4, 4a, 5, 6, 7, each with its text
 * mixing Chinese and English and a four-string array whose third value changes between entries.
 */
package com.obmebex.ai.obteno.game.v.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The _z and _yangyang entries use joy and adam as that third value, and the closing _all
        // entry combines them as adam&joy; the bigv and smallv entries carry their own values.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene21_1_z", "",
                        "Hello? 有人在吗？Is anyone in?", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene21_2_smallv", "",
                        "小z，是你呀。好久不见。", "", "", new String[]{"1", "", "小v精灵，女成人1", ""}),
                new JadeVoiceInfo("v_scene21_3_bigv", "",
                        "你怎么会来越南，Vietnam？What brought you to Vietnam?", "", "", new String[]{"1", "", "大V精灵，男成人1", ""}),
                new JadeVoiceInfo("v_scene21_4_z", "",
                        "大小V精灵，我们是来找你们回魔法学院，去修复小岛的。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene21_4a_smallv", "",
                        "no problem，等这里的工作完成，就跟你们一起回去。", "", "", new String[]{"1", "", "小v精灵，女成人1", ""}),
                new JadeVoiceInfo("v_scene21_5_yangyang", "",
                        "嗯，动物医院的，vet叔叔，还让我们送来了一些小狗的毛，口水和大便。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene21_6_bigv", "", "Wonderful! Come on in。", "", "", new String[]{"1", "", "大V精灵，男成人1", ""}),
                new JadeVoiceInfo("v_scene21_7_all", "", "好！", "", "", new String[]{"1", "", "adam&joy", ""}),
        };
    }
}
