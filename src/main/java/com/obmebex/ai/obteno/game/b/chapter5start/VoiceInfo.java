/*
 * Voice table for this scene with two entries, ids numbered 1 and 2 in array order.
 */
package com.obmebex.ai.obteno.game.b.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry gives an id, its spoken line mixing Chinese and English, and a four-element
        // array whose third element alone is non-empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_chapter5start_1_z", "",
                        "太好了，great! 你回来了。小熊保安，Mr. bear，和蜜蜂守卫，Mr. bees，都不承认偷了蓝宝石，阳阳现在怎么办呀？", "", "",
                        new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("b_chapter5start_2_yangyang", "",
                        "别担心，don’t worry, 警察叔叔已经想到办法了，接下来要给大家做一个血液检查。现在就开始吧。", "", "",
                        new String[]{"", "", "adam", ""}),

        };
    }

}
