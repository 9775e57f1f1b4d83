/*
 * Fills the inherited data array with two voice entries, each with an id, bilingual line text, and
 * a four-slot array with a name in the third slot; neither entry uses "[name]p1".
 */
package com.obmebex.ai.obteno.game.e.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_chapter6finish_1_z", "", "wonderful！我们又帮龙蛋恢复了一层能量，橙色能量。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_chapter6finish_2_yangyang", "", "是的，龙蛋只剩下最后一层能量需要恢复了，We're almost there! 我们休息一下马上回来。 Let's take a break", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
