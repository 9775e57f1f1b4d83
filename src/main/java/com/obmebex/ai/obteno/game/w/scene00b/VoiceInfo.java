/*
 * Holds scene 00b's voice entries. There are four narrated lines plus two marked "response", each
 * with an id, a second field, text, a fourth field, a category and a four-string array.
 */
package com.obmebex.ai.obteno.game.w.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音描述文件.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The trace stage plays the third entry ("game") when it prepares and the fourth ("hint")
        // as its end action. Both carry markers such as "[name]" in their second field and a
        // "_____" gap in their text.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("w_scene00b_1_z", "", "oh no! 又不在！我们进去看看吧。Let's go inside.", "", "", 
                new String[]{ "1", "", "nora", "" }),
            new JadeVoiceInfo("w_scene00b_2_z", "", "来用魔法棒把门上W精灵的名字描一下。Let's trace the letter W!", "", "", 
                new String[]{ "1", "", "nora", "" }),
            new JadeVoiceInfo("w_scene00b_3_yangyang", "p1[name]p2", "好，_____ 来用魔法棒，一起描一遍字母W。Trace the letter W with the wand.", "", "game", 
                new String[]{ "", "", "evan", "" }),
            new JadeVoiceInfo("w_scene00b_4_yangyang", "[name]p1", "_____ 来用魔法棒描一遍字母W. Let's use the wand to trace the letter W.", "", "hint", 
                new String[]{ "", "", "evan", "" }),
            new JadeVoiceInfo("<funny_www>", "", "/www/", "", "response", 
                new String[]{ "", "", "合音", "" }),
            new JadeVoiceInfo("<w>", "", "w", "", "response", 
                new String[]{ "", "", "合音", "" }),
        };
    }
}
