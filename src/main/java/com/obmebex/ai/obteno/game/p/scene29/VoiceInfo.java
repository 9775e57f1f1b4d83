/*
 * Defines scene 29's seven voice lines in the inherited data array. Every entry has empty second,
 * fourth and fifth arguments and 1 in the first array slot.
 */
package com.obmebex.ai.obteno.game.p.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries are ordered by the step in their ids: 0, 0a, 0b, 1, 2, 4, 5.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene29_0_yangyang", "", "这里的火山都在喷发！This looks really bad!", "", "", new String[]{"1", "", "sam", ""}),
                new JadeVoiceInfo("p_scene29_0a_z", "", "我来放个魔法保护罩！", "", "", new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("p_scene29_0b_z", "", "嘿！", "", "", new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("p_scene29_1_bigp", "", "这些火山应该都在休眠期，怎么现在一起喷发了呢？", "", "", new String[]{"1", "", "tom", ""}),
                new JadeVoiceInfo("p_scene29_2_z", "", "Look! 那边有一座火山喷发得特别厉害。", "", "", new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("p_scene29_4_bigp", "", "我们过去看看吧, Let's go check it out!", "", "", new String[]{"1", "", "tom", ""}),
                new JadeVoiceInfo("p_scene29_5_all", "", "okay！", "", "", new String[]{"1", "", "sam&lily&张明", ""}),
        };
    }

}
