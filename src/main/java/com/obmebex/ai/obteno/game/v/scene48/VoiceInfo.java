/*
 * Lists the six voice lines of scene 48 in play order. Each key follows v_scene48, a step and a
 * speaker tag, and each entry holds its spoken text and a four-item array whose third item is a
 * speaker or mood label.
 */
package com.obmebex.ai.obteno.game.v.scene48;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Step numbers skip 2 and 3 and include 4a, so the keys do not form a contiguous sequence.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene48_1_z", "", "大小V精灵，我们回来了！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene48_4_smallv", "", "thank you！你们真是动物医院的好帮手！We are a great team!", "", "", new String[]{"1", "", "小v精灵，女成人1", ""}),
                new JadeVoiceInfo("v_scene48_4a_bigv", "", "这张，/vvv/vet，动物医生，的能量卡片，送给你们。", "", "", new String[]{"1", "", "大V精灵，男成人1", ""}),
                new JadeVoiceInfo("v_scene48_5_z", "", "great！Thank you！vet，动物医生。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene48_6_bigv", "", "我们现在一起回魔法学院吧。", "", "", new String[]{"1", "", "大V精灵，男成人1", ""}),
                new JadeVoiceInfo("v_scene48_7_z", "", "yay！Let’s go！", "", "", new String[]{"1", "", "joy", ""}),
        };
    }
}
