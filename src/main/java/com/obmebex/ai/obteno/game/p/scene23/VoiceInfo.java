/*
 * Lists the scene's voice lines as JadeVoiceInfo entries, each with a p_scene23 key, its spoken
 * text and a four-item string array.
 */
package com.obmebex.ai.obteno.game.p.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Five entries; keys follow the pattern p_scene23, a number, then a suffix, and the
        // numbers skip values.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene23_1_z", "", "whoo-hoo！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("p_scene23_2_yangyang", "", "雪地车好快呀！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("p_scene23_5_smallp", "", "发动机启动不了了，我们下车看看吧。", "", "", new String[]{"1", "", "刘晓东", ""}),
                new JadeVoiceInfo("p_scene23_6_z", "", "咦？怎么打不开？", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("p_scene23_8_smallp", "", "我来看一下说明书", "", "", new String[]{"1", "", "刘晓东", ""}),

        };
    }
}
