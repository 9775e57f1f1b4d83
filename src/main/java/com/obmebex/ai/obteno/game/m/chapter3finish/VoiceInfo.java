/*
 * Lists this scene's two spoken lines as JadeVoiceInfo entries, each with a key, bilingual text
 * and a four-slot string array. Neither entry fills the second field, which the start scenes set.
 */
package com.obmebex.ai.obteno.game.m.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_chapter3finish_1_z", "", "阳阳，我们能找到那家卖面具，mask，的神秘商店吗？Can we find the mask shop?", "", "",
                        new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_chapter3finish_2_yangyang", "", "小z，别着急 No need to hurry，来休息一下，等休息好了，我们就一起去碰碰运气。", "", "",
                        new String[]{"", "", "adam", ""}),

        };

    }
}
