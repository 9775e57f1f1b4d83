/*
 * Voice table for this scene with two entries, ids numbered 1 and 2 in array order; each holds its
 * spoken line and a four-element array whose third element alone is filled in.
 */
package com.obmebex.ai.obteno.game.b.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_chapter4start_1_yangyang", "",
                        "你回来啦，警察叔叔发现，小熊保安，Mr. bear 和 蜜蜂守卫，Mr. bees 的嫌疑最大。", "", "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("b_chapter4start_2_z", "", "嗯，我们现在就跟警察叔叔一起去审问嫌疑人吧。Let’s go!", "", "",
                        new String[]{"", "", "joy", ""}),

        };
    }

}
