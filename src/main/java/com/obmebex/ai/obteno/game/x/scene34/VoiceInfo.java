/*
 * Defines the nine scene 34 voice lines as JadeVoiceInfo entries. Each entry has an x_scene34_ key
 * with a step label, the spoken text in the third argument, and a four-string array. In every
 * array the first element is 1 and the third names the speaker.
 */
package com.obmebex.ai.obteno.game.x.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The entries follow the order of the step labels in their keys, and some labels carry an
        // a suffix. The last entry is the only one whose speaker element joins several names with
        // &.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene34_1_bigx", "", "我们到了，We're here. 这里就是小镇的活动中心。", "", "",
                        new String[]{"1", "", "benny", ""}),

                new JadeVoiceInfo("x_scene34_2_z", "", "这只小狗真的在大叫。 The dog is barking！", "", "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("x_scene34_3_z", "", "我去看看！", "", "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("x_scene34_3a_z", "", "哎呀！", "", "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("x_scene34_4_z", "", "啊！", "", "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("x_scene34_6_z", "", "阳阳，我刚才屁股碰到了地上，好像触电了。", "", "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("x_scene34_6a_bigx", "", "可能是哪里漏电了。", "", "",
                        new String[]{"1", "", "benny", ""}),

                new JadeVoiceInfo("x_scene34_7_yangyang", "", "我们来检查一下吧。Let's check it out.", "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("x_scene34_8_all", "", "okay!", "", "",
                        new String[]{"1", "", "joy&dora&benny", ""})

        };
    }
}
