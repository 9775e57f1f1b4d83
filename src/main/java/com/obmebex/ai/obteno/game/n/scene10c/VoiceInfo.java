/*
 * Holds the spoken lines for scene 10c. Each is keyed by an n_scene10c_ id and carries its
 * subtitle text plus a four-string array of extra fields.
 */
package com.obmebex.ai.obteno.game.n.scene10c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Three entries put "1" in the first array slot and two put "2"; all values are stored as
     * strings.
     */
    public VoiceInfo() {
        // @formatter:off
        data = new JadeVoiceInfo[] { 
            new JadeVoiceInfo("n_scene10c_8_z",        "", "Yay！ 断掉的桅杆也接好了。",                          "", "", new String[] {"1", "", "lena", ""}),
            new JadeVoiceInfo("n_scene10c_8a_yangyang",        "", "看！出来了一张/nnn/nail，钉子，的能量卡片！",                          "", "", new String[] {"1", "", "owen", ""}),
            new JadeVoiceInfo("n_scene10c_8e_z",        "", "超棒！Nail，钉子",                          "", "", new String[] {"1", "", "lena", ""}),
            new JadeVoiceInfo("n_scene10c_9_bign",        "", "战舰现在已经修好了，我们启程！We can set out again.",                          "", "", new String[] {"2", "", "greta", ""}),
            new JadeVoiceInfo("n_scene10c_10_all",        "", "yay",                          "", "", new String[] {"2", "", "owen&lena", ""}),
        };
        // @formatter:on
    }
}
