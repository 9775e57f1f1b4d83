/*
 * Registers the scene's seven voice lines by clip key, numbered 1 to 7 in their keys, with spoken
 * text in Chinese and English and a speaker label.
 */
package com.obmebex.ai.obteno.game.a.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Keys 4 and 6 carry the shell suffix, keys 5 and 7 carry yangyang, and keys 1 to 3 carry z.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every entry leaves the second, fourth and fifth arguments empty, passes false, and uses
        // a four-string array with 1 first and the speaker label third.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene24_1_z", "",
                        "哎~~~我好像看到了蚌壳，就在那边，the clam is over there!", "", "", false,
                        new String[]{"1", "", "kim", ""}),

                new JadeVoiceInfo("a_scene24_2_z", "",
                        "我们去问问它，知不知道，/aaa/alligator，住在哪里。Let’s ask it about the alligator!", "", "", false,
                        new String[]{"1", "", "kim", ""}),
                new JadeVoiceInfo("a_scene24_3_z", "",
                        "蚌壳，蚌壳，我们有点事想请教你一下。May we ask a question?", "", "", false,
                        new String[]{"1", "", "kim", ""}),
                new JadeVoiceInfo("a_scene24_4_shell", "",
                        "什么事呀?", "", "", false,
                        new String[]{"1", "", "lena", ""}),
                new JadeVoiceInfo("a_scene24_5_yangyang", "",
                        "我们的朋友大A和小a精灵，被，/aaa/ alligator，抓走了，我们要快点把她们救出来。你知道，/aaa/ alligator，住在哪里吗？Do you know where the alligator lives?", "", "", false,
                        new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("a_scene24_6_shell", "",
                        "我确实知道它住在哪里，只要你们给我一颗又大又圆的珍珠，我就告诉你们。I’ll tell you where the alligator is if you find me a nice big pearl.", "", "", false,
                        new String[]{"1", "", "lena", ""}),
                new JadeVoiceInfo("a_scene24_7_yangyang", "",
                        "好的，It’s a deal then!", "", "", false,
                        new String[]{"1", "", "ben", ""}),
        };
    }
}
