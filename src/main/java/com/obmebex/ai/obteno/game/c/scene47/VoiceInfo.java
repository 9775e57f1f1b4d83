/*
 * Lists scene 47's voice lines. Each entry has a clip key, subtitle text in mixed Chinese and
 * English, and a four-string array that starts with 1 and has a per-line value third.
 */
package com.obmebex.ai.obteno.game.c.scene47;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Two of these keys, c_scene47_4_icewitch3 and c_scene47_4a_z, are the ones that
        // CScene47World's Cutscene hooks under an audio/ prefix.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("c_scene47_1_yangyang", "", "我们把冰酒带回来了。Here is your ice wine!", "", "", new String[]{"1", "", "ben", ""}),
            new JadeVoiceInfo("c_scene47_2_icewitch3", "", "不错！是我最喜欢的酒庄出产的。Thank you! 我很满意。", "", "", new String[]{"1", "", "Rosa", ""}),
            new JadeVoiceInfo("c_scene47_3_icewitch1", "", "没想到三个任务，你们这么快就都完成了。", "", "", new String[]{"1", "", "mia", ""}),
            new JadeVoiceInfo("c_scene47_3a_icewitch2", "", "我们自然也会兑现承诺。", "", "", new String[]{"1", "", "Clara", ""}),
            new JadeVoiceInfo("c_scene47_4_icewitch3", "", "这个钟，/kkk/clock，有倒转时间的魔力，你们可以用它去帮助你们的朋友。", "", "", new String[]{"1", "", "Rosa", ""}),
            new JadeVoiceInfo("c_scene47_4a_z", "", "哇，太好了，有了这个，clock，被冰住的大小C精灵就有救了！", "", "", new String[]{"1", "", "lily", ""}),


            new JadeVoiceInfo("c_scene47_5_all", "", "谢谢你们！Thank you", "", "", new String[]{"1", "", "ben&lily&tom", ""}),
            new JadeVoiceInfo("c_scene47_6_all", "", "bye bye！", "", "", new String[]{"1", "", "ben&lily&tom", ""}),

        };
    }
}
