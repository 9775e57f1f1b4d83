/*
 * Lists scene27's five voice lines, each with its spoken text and a metadata array.
 */
package com.obmebex.ai.obteno.game.f.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 场景语音
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Key numbers run 0, 1, 11, 12, 13; the first metadata value is "1" for the first two lines
     * and "3" for the last three, and the third value is a speaker label.
     */
    public VoiceInfo() {

        // @formatter:off
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("f_scene27_0_yangyang", "", "怎么突然着起火来了？", "", "",
                new String[]{"1", "", "ben", ""}),
            new JadeVoiceInfo("f_scene27_1_bigf", "", "这场火应该是，fox，放的。", "", "",
                new String[]{"1", "", "陈明", ""}),
            new JadeVoiceInfo("f_scene27_11_z", "", "我们快去抓住它。", "", "",
                new String[]{"3", "", "lily", ""}),
            new JadeVoiceInfo("f_scene27_12_bigf", "", "好，我有一个追踪的魔法，可以知道，fox，的位置， 我们现在就去附近镇上的魔法室吧。", "", "",
                new String[]{"3", "", "陈明", ""}),
            new JadeVoiceInfo("f_scene27_13_yangyang", "", "嗯！Let's go！", "", "",
                new String[]{"3", "", "ben", ""}),


        };
        // @formatter:on
    }
}
