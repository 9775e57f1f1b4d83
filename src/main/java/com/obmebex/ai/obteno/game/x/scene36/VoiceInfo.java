/*
 * Holds this scene's spoken lines as JadeVoiceInfo records, each with a key numbered from 0 to 8,
 * the line text and a four-item string array.
 */
package com.obmebex.ai.obteno.game.x.scene36;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first item of each array is "1" for the entries numbered 0 to 4 and "2" for those
        // numbered 5 to 8, which splits the lines into two groups. The third item changes from
        // line to line, while the second and fourth items stay empty throughout.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene36_0_z", "", "fantastic！Fix 修理。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene36_1_z", "", "great！漏电的电线修好了!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene36_2_malevillager", "", "你看！我的小狗走过这里，不会大叫了。这座房子是不是不倒霉了。", "", "", new String[]{"1", "", "王晓明", ""}),
                new JadeVoiceInfo("x_scene36_3_femalevillager", "", "嗯。", "", "", new String[]{"1", "", "Amelia", ""}),
                new JadeVoiceInfo("x_scene36_4_yangyang", "", "这几件小镇的倒霉事件，原来都是有科学解释的，根本不是什么倒霉，/xx/jinx。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("x_scene36_5_bigx", "", "对了，刚才我看电路，里面的电线都很新，像是有人故意把它弄坏的。It might be on purpose!", "", "", new String[]{"2", "", "benny", ""}),
                new JadeVoiceInfo("x_scene36_6_z", "", "还有之前追我们的 /xx/t-rex 也很奇怪，像是故意要吓唬我们把我们赶跑。The T-rex was strange too.", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene36_7_yangyang", "", "要不我们今天晚上守在这里，看看到底是怎么回事。Let's see what's going on.", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("x_scene36_8_all", "", "好！", "", "", new String[]{"2", "", "joy&dora&benny", ""}),
        };
    }
}
