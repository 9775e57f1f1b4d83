/*
 * Lists the six voice lines of scene 29, keyed y_scene29_<index>_<suffix>, each with subtitle text
 * and a five-string array whose first item is "1".
 */
package com.obmebex.ai.obteno.game.y.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // Entries that share a suffix carry the same third array item: yangyang at indexes 3 and
        // 5, and z at indexes 4 and 6.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_scene29_1_smally", "", "唉~~~可能是我们做的冰激凌还不够好。", "", "", new String[]{"1", "", "hugo", "", ""}),
                new JadeVoiceInfo("y_scene29_2_bigy", "", "It's okay! 我们回去努力学习，明年再来参加。We can try again next year!", "", "", new String[]{"1", "", "felix", "", ""}),
                new JadeVoiceInfo("y_scene29_3_yangyang", "", "好奇怪呀! 我们明明尝过冰激凌，很好吃呀。It was yummy!", "", "", new String[]{"1", "", "oscar", "", ""}),
                new JadeVoiceInfo("y_scene29_4_z", "", "嗯，就是！", "", "", new String[]{"1", "", "lena", "", ""}),
                new JadeVoiceInfo("y_scene29_5_yangyang", "", "我们去把冰激凌找回来再看看吧。Let's take another look.", "", "", new String[]{"1", "", "oscar", "", ""}),
                new JadeVoiceInfo("y_scene29_6_z", "", "Okay!", "", "", new String[]{"1", "", "lena", "", ""}),
        };
    }
}
