/*
 * Lists the scene's ten voice lines in the inherited data array, each keyed by a name numbered 1
 * to 10 and carrying its spoken text.
 */
package com.obmebex.ai.obteno.game.w.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        super();

        // In each trailing string array the third item matches the speaker part of the key: bird
        // entries carry 跟班, guest entries 宾客, witch entries 大小姐, and the "all" entry joins both
        // labels with &.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("w_scene20_1_bird", "", "这下他们可要被 witch 小姐的 wind，吹散架了！", "", "", new String[]{"1", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene20_2_guest1", "", "啊~~~~好大的风！", "", "", new String[]{"1", "", "宾客", ""}),
                new JadeVoiceInfo("w_scene20_3_guest2", "", "哎？哎？我的帽子? My hat?", "", "", new String[]{"1", "", "宾客", ""}),
                new JadeVoiceInfo("w_scene20_4_guest3", "", "报纸！报纸！", "", "", new String[]{"1", "", "宾客", ""}),
                new JadeVoiceInfo("w_scene20_5_guest4", "", "Oops!", "", "", new String[]{"1", "", "宾客", ""}),
                new JadeVoiceInfo("w_scene20_6_all", "", "哈哈哈哈！", "", "", new String[]{"1", "", "大小姐&跟班", ""}),
                new JadeVoiceInfo("w_scene20_7_bird", "", "我去看看他们倒霉的样子！", "", "", new String[]{"1", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene20_8_bird", "", "啊？怎么回事？What?", "", "", new String[]{"1", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene20_9_witch", "", "又怎么了？", "", "", new String[]{"1", "", "大小姐", ""}),
                new JadeVoiceInfo("w_scene20_10_witch", "", "啊？！", "", "", new String[]{"1", "", "大小姐", ""}),
        };
    }
}
