/*
 * Holds scene 00a's two voice lines, each with an id, display text and a four-string array of
 * extra fields.
 */
package com.obmebex.ai.obteno.game.w.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音描述文件.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Ids follow the scene prefix plus an ordinal, and the third slot of each array holds
        // "evan" or "nora".
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("w_scene00a_1_yangyang", "", "Look, 那边有座小木屋，烟囱还在冒烟。", "", "", 
                new String[]{ "1", "", "evan", "" }),
            new JadeVoiceInfo("w_scene00a_2_z", "", "Yep! 这座用木头，wood，做的小房子，就是W精灵的家。This is W Fairies' home!", "", "", 
                new String[]{ "1", "", "nora", "" }),
        };
    }
}
