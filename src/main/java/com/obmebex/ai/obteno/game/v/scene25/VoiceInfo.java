/*
 * Lists the twelve voice lines of scene 25's dialogue, each keyed v_scene25_ plus a step number,
 * an optional letter and a speaker tag, with the spoken text in the third field.
 */
package com.obmebex.ai.obteno.game.v.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The trailing array's first element is "1" for the four step-1 lines and "2" for the
        // eight lines from step 3 on, and its third element stays the same on every line that
        // shares a speaker tag. Step numbers skip 2, 4, 10 and 11, so a lookup of those keys finds
        // no entry here.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("v_scene25_1_yangyang", "", "叔叔你好，我们现在需要收集小狗的大便，给大小v精灵做研究，请问你们可以帮我们吗？Can you help us?", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene25_1a_farmer1", "", "sure! 等我们先收好这些腰果, cashews", "", "", new String[]{"1", "", "腰果农民，男成人5", ""}),
                new JadeVoiceInfo("v_scene25_1b_z", "", "好的，我们一起来帮忙吧。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene25_1c_farmer1", "", "好啊！", "", "", new String[]{"1", "", "腰果农民，男成人5", ""}),
                new JadeVoiceInfo("v_scene25_3_farmer1", "", "你们看，There they are, 这些树上挂着的都是腰果。", "", "", new String[]{"2", "", "腰果农民，男成人5", ""}),
                new JadeVoiceInfo("v_scene25_5_farmer1", "", "就是这些大果子下面小小的那些。", "", "", new String[]{"2", "", "腰果农民，男成人5", ""}),
                new JadeVoiceInfo("v_scene25_6_farmer1", "", "把它们摘下来以后", "", "", new String[]{"2", "", "腰果农民，男成人5", ""}),
                new JadeVoiceInfo("v_scene25_7_farmer1", "", "剥掉外壳", "", "", new String[]{"2", "", "腰果农民，男成人5", ""}),
                new JadeVoiceInfo("v_scene25_8_farmer1", "", "加工一下，就是又香又脆的腰果仁了。越南，Vietnam，是世界第一大的腰果 cashews 加工和出口国哦。", "", "", new String[]{"2", "", "腰果农民，男成人5", ""}),
                new JadeVoiceInfo("v_scene25_9_z", "", "哇，好厉害呀！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("v_scene25_12_yangyang", "", "叔叔，那我们现在就开始吧。Let’s start！", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("v_scene25_13_farmer1", "", "great！", "", "", new String[]{"2", "", "腰果农民，男成人5", ""}),

        };
    }
}
