/*
 * Voice table for b.chapter1finish with two lines. Each line gives a name, an empty path, a text
 * mixing Chinese and English, and a four-item string array whose third item differs between the
 * two.
 */
package com.obmebex.ai.obteno.game.b.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_chapter1finish_1_z", "",
                        "足球花车真好玩！不知道后面还有什么样的花车呀。I wonder what’s next?", "", "",
                        new String[] { "", "", "joy", "" }),

                new JadeVoiceInfo("b_chapter1finish_2_yangyang", "",
                        "嗯，我们先来休息一下，let’s take a break，后面的花车可能更精彩。", "", "",
                        new String[] { "", "", "adam", "" }),

        };
    }
}
