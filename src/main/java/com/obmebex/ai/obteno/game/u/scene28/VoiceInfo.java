/*
 * Lists scene 28's three voice lines, each with its key and spoken text.
 */
package com.obmebex.ai.obteno.game.u.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The trailing arrays differ only in their third value: kai for the two uncleu lines and
        // lena&mira for the all line.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("u_scene28_1_uncleu", "", "我们这次也要坐矿车通过山洞。", "", "", new String[] {"1", "", "kai", ""}),
            new JadeVoiceInfo("u_scene28_2_uncleu", "", "墙上画的这些花，有的会咬人，有的会发射子弹，我们一会要躲开！", "", "", new String[] {"1", "", "kai", ""}),
            new JadeVoiceInfo("u_scene28_3_all", "", "got it！", "", "", new String[] {"1", "", "lena&mira", ""}),
        };
    }

}
