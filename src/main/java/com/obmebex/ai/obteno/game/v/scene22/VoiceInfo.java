/*
 * Lists scene 22's voice lines, where each entry pairs a key that ends in the speaker's tag with
 * the spoken text and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.v.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 主线游戏语音文件数据读取。
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("v_scene22_1_bigv", "", "我们就在这里检验小狗的毛，口水和大便，看看里面有没有病毒，virus。Let‘s check the samples.", "", "", new String[]{"1", "", "大V精灵，男成人1", ""}),

                new JadeVoiceInfo("v_scene22_4_yangyang", "", "病毒，virus，长什么样子呀？", "", "", new String[]{"1", "", "noel", ""}),

                new JadeVoiceInfo("v_scene22_6_smallv", "", "病毒，virus，的个头很小，它们就算1000个排成一排，也还没有一根头发丝宽。直接用眼睛是看不到的，需要使用这台电子显微镜，把他们放得很大才能看得到。", "", "", new String[]{"1", "讲到显微镜的时候，镜头照一下电子显微镜", "小v精灵，女成人1", ""}),

                new JadeVoiceInfo("v_scene22_7_z", "", "哇，这么神奇！我们能一起来看看吗？Can we have a look too?", "", "", new String[]{"1", "", "mira", ""}),

                new JadeVoiceInfo("v_scene22_8_smallv", "", "Of course! 没问题。", "", "", new String[]{"1", "", "小v精灵，女成人1", ""}),


        };
    }
}
