/*
 * Holds scene 12's spoken lines. Each is keyed by an n_scene12_ id and carries its subtitle text
 * plus a four-string array whose first slot is "1" in all four entries.
 */
package com.obmebex.ai.obteno.game.n.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The last entry is a group line, and its third array slot joins several names with "&".
     */
    public VoiceInfo() {
        // @formatter:off
        data = new JadeVoiceInfo[] { 
            new JadeVoiceInfo("n_scene12_1_z",        "", "看！Look！那边是什么呀？What's that？",                          "", "", new String[] {"1", "", "lena", ""}),
            new JadeVoiceInfo("n_scene12_2_smalln",        "", "那好像是一头巨大的鲸鱼 That’s a HUGE whale!",                          "", "", new String[] {"1", "", "milo", ""}),
            new JadeVoiceInfo("n_scene12_3_bign",        "", "它速度好快，恐怕要撞上我们了。It’s too close!",                          "", "", new String[] {"1", "", "greta", ""}),
            new JadeVoiceInfo("n_scene12_3a_all",        "", "啊！",                          "", "", new String[] {"1", "", "lena&owen&greta&milo", ""}),
        };
        // @formatter:on
    }
}
