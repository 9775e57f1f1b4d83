/*
 * Declares the four voice lines of scene 19. Each has spoken text and a four-string array whose
 * third element goes with the key suffix: _otter holds otter阿姨, _z holds joy, _all holds otters.
 */
package com.obmebex.ai.obteno.game.o.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音列表
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Keys follow o_scene19_<number>_<suffix>, with the number written as a string, so "4a"
        // can follow "4".
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("o_scene19_4_otter", "", "小 otters，今天的早餐吃你们最喜欢的蛋饼，/ooo/omelet", "", "", new String[]{"1", "", "otter阿姨", ""}),
                new JadeVoiceInfo("o_scene19_4a_all", "", "yay！", "", "", new String[]{"1", "", "otters", ""}),
                new JadeVoiceInfo("o_scene19_5_z", "", "我们也一起来帮忙吧。Let us help you with the omelets!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene19_6_otter", "", "好呀！Thank you！", "", "", new String[]{"1", "", "otter阿姨", ""}),

        };
    }
}
