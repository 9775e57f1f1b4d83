/*
 * Registers the six voice lines of scene 7a, keyed k_scene7a_1 to k_scene7a_6 in dialogue order,
 * each with its Chinese text and a four-element string array.
 */
package com.obmebex.ai.obteno.game.k.scene7a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every array has 1 as its first element and a label as its third; the second and fourth
        // are empty.
        data = new JadeVoiceInfo[] {

        		                new JadeVoiceInfo("k_scene7a_1_security", "", "你们先在这里等一下，我去叫她。","","", new String[]{"1", "", "周先生", ""}),

                new JadeVoiceInfo("k_scene7a_2_all", "", "好的！","","", new String[]{"1", "", "ben&cara&周先生", ""}),

                new JadeVoiceInfo("k_scene7a_3_yangyang", "", "咦？怎么有哭声？","","", new String[]{"1", "", "ben", ""}),

                new JadeVoiceInfo("k_scene7a_4_z", "", "我也听到了，是谁在哭呀？","","", new String[]{"1", "", "cara", ""}),

                new JadeVoiceInfo("k_scene7a_5_girl1", "", "（哭声）","","", new String[]{"1", "", "dora", ""}),

                new JadeVoiceInfo("k_scene7a_6_yangyang", "", "是一个小女孩，我们出去看看吧。","","", new String[]{"1", "", "ben", ""}),


        };
    }

}
