/*
 * The two voice lines of the chapter 4 start scene, spoken by yangyang and then z.
 */
package com.obmebex.ai.obteno.game.h.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Chapter4start Game 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry fills the second field, with "[name]p1", and its text opens with
        // underscores; the third array slot is adam for _yangyang, joy for _z.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo ("h_chapter4start_1_yangyang","[name]p1","_____ 你回来了，you are back！" +
                        "我们快去学做 honey 吧。","","",new String[] {"","","adam",""}),
                new JadeVoiceInfo ("h_chapter4start_2_z","","yes，I’m ready！我们现在就出发！Let’s go！","","",new String[] {"","","joy",""})
        };
    }
}
