/*
 * Fills the inherited data array with two voice entries, each with an id, bilingual line text, and
 * a four-slot array with a name in the third slot.
 */
package com.obmebex.ai.obteno.game.e.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_chapter5start_1_yangyang", "[name]p1", "_____欢迎回来，welcome back! 我们继续去完成小精灵，elf 的挑战，来帮龙蛋恢复能量吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_chapter5start_2_z", "", "好呀好呀，我都等不及了。 I can't wait!", "", "", new String[]{"", "", "joy", ""}),
        };
    }
}
