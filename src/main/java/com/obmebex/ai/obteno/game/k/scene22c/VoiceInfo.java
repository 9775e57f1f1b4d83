/*
 * Declares the five voice lines of scene 22c in dialogue order. Each key joins the scene, the line
 * index and the speaker, and each entry carries the spoken text and an options array whose third
 * item differs by speaker.
 */
package com.obmebex.ai.obteno.game.k.scene22c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 第二十二章第三小节 人声信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // This constructor has no explicit super() call, but Java still runs the no-argument
        // superclass constructor before the array is assigned.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene22c_1_yangyang", "", "叔叔，kiwis，都捡回来了。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("k_scene22c_2_truckdriver", "", "太感谢了，thank you！", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("k_scene22c_3_truckdriver", "", "今年的果子特别甜。这些，kiwis，送给你们尝尝。特别是做成，kiwi，果汁，那真是好喝极了。", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("k_scene22c_4_z", "", "哇，我都要流口水了，我的口袋厨房里可以做果汁，我们能去做一些，kiwi，果汁吗？", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("k_scene22c_5_yangyang", "", "好！", "", "", new String[]{"1", "", "adam", ""}),
        };
    }
}
