/*
 * Holds the four spoken lines of scene 47 in the order of their numbered ids, each as an id, a
 * line of text and a trailing string array.
 */
package com.obmebex.ai.obteno.game.z.scene47;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene47_1_bigz", "", "这只长了角的 /zzz/zebra 很受大家喜爱，很多人都特地到动物园 zoo 来看它。工作人员还给它拍了短片放上了网，现在它已经是个大明星了！", "", "", new String[]{"1", "", "tessa", "", ""}),
                new JadeVoiceInfo("z_scene47_2_z", "", "哇~~~好厉害呀！", "", "", new String[]{"1", "", "mira", "", ""}),

                new JadeVoiceInfo("z_scene47_3_bigz", "", "我们现在一起回魔法学院吧。", "", "", new String[]{"1", "", "tessa", "", ""}),
                new JadeVoiceInfo("z_scene47_4_all", "", "Yay! Let's go!", "", "", new String[]{"1", "", "brock&mira", "", ""}),
        };
    }
}
