/*
 * Holds the nine spoken lines of scene 6, keyed q_scene6_ followed by a number and a speaker
 * suffix. Each line pairs display text, in Chinese, English or both, with a four-string array
 * whose first item is "1" and whose second and fourth items are empty.
 */
package com.obmebex.ai.obteno.game.q.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The numbers in the keys run 1 to 4 and then 7 to 11, so no q_scene6_5 or q_scene6_6
        // entry exists in this list.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("q_scene6_1_z", "", "大小Q精灵！", "", "", new String[]{"1", "", "ivy", ""}),
                new JadeVoiceInfo("q_scene6_2_bigq", "", "小z? 你怎么来了魁北克，Quebec。", "", "", new String[]{"1", "", "milo", ""}),
                new JadeVoiceInfo("q_scene6_3_z", "", "我们想请你们回去修复小岛。We need your help!", "", "", new String[]{"1", "", "ivy", ""}),
                new JadeVoiceInfo("q_scene6_4_bigq", "", "No problem! 我们正要去博物馆调查一件案件，等结束了，就跟你们一起回去。", "", "", new String[]{"1", "", "milo", ""}),
                new JadeVoiceInfo("q_scene6_7_bigq", "", "我来介绍一下，这位是博物馆的馆长。Come meet the Museum Curator.", "", "", new String[]{"1", "", "milo", ""}),
                new JadeVoiceInfo("q_scene6_8_curator", "", "Hello, 孩子们，你们好！", "", "", new String[]{"1", "", "grace", ""}),
                new JadeVoiceInfo("q_scene6_9_bigq", "", "博物馆昨天晚上发生了一起盗窃案。", "", "", new String[]{"1", "", "milo", ""}),
                new JadeVoiceInfo("q_scene6_10_curator", "", "我们进去看看吧。Let's go take a look.", "", "", new String[]{"1", "", "grace", ""}),
                new JadeVoiceInfo("q_scene6_11_all", "", "Okay!", "", "", new String[]{"1", "", "theo&ivy", ""})
        };


    }
}
