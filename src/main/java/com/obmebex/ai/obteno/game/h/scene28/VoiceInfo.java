/*
 * Lists the spoken lines of scene 28 as JadeVoiceInfo records, each with a key, the line's text
 * and a four-slot string array, stored in the inherited data array when the constructor runs.
 */
package com.obmebex.ai.obteno.game.h.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Keys end with a character name, and 1aa and 1a sit between 1 and 2 in list order; every
        // entry here sets the array's first slot to "1".
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("h_scene28_1_smallh", "",
                        "看！那不就是 hedgehog 饲养员吗？", "", "", new String[]{"1", "", "周小文", "",}),

                new JadeVoiceInfo("h_scene28_1aa_hedgehog", "",
                        "大小H精灵！", "", "", new String[]{"1", "", "孙晓林", "",}),

                new JadeVoiceInfo("h_scene28_1a_hippo", "",
                        "嗯？你们几个怎么进来的？", "", "", new String[]{"1", "", "陈一鸣", "",}),

                new JadeVoiceInfo("h_scene28_2_bigh", "",
                        "河马，果然是你做的坏事，你快点放了饲养员，把冠军马也还给我。", "", "", new String[]{"1", "", "陈一鸣", "",}),

                new JadeVoiceInfo("h_scene28_3_hippo", "",
                        "哈哈哈，就凭你们？世界上跑的最快的马，horse，只能是属于我的。", "", "", new String[]{"1", "", "陈一鸣", "",}),

                new JadeVoiceInfo("h_scene28_4_hippo", "",
                        "既然来了，你们也留下来陪这只小刺猬吧。", "", "", new String[]{"1", "", "陈一鸣", "",}),

                new JadeVoiceInfo("h_scene28_5_yangyang", "",
                        "哼！hippo 我们才不会怕你呢！", "", "", new String[]{"1", "", "evan", "",}),


        };
    }
}
