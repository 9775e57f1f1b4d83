/*
 * Holds the seven voice lines of scene 2, each with an id made from the scene, a running number
 * and a speaker tag, the spoken text in the third value and a four-value array at the end.
 */
package com.obmebex.ai.obteno.game.n.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The ids jump from 3 to 7 and from 9 to 11, so they are names, not indexes into this
        // array. The first value of each trailing array is "1" for the first three lines and "2"
        // for the other four, and the third value is a name label that alternates between two
        // speakers. The remaining values are empty, as are the second, fourth and fifth
        // constructor arguments.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "n_scene2_1_z",
                        "",
                        "大小N精灵!",
                        "",
                        "",
                        new String[]{"1", "", "mia", ""}
                ),
                new JadeVoiceInfo(
                        "n_scene2_2_bign",
                        "",
                        "小z，你怎么跑到挪威，Norway，来了呀！",
                        "",
                        "",
                        new String[]{"1", "", "vera", ""}
                ),
                new JadeVoiceInfo(
                        "n_scene2_3_z",
                        "",
                        "我们想请你回魔法学院去帮忙修复小岛。we need your help!",
                        "",
                        "",
                        new String[]{"1", "", "mia", ""}
                ),
                new JadeVoiceInfo(
                        "n_scene2_7_bign",
                        "",
                        "但我们正要率领皇家海军出征，去制服附近的一群海盗。",
                        "",
                        "",
                        new String[]{"2", "", "vera", ""}
                ),
                new JadeVoiceInfo(
                        "n_scene2_8_z",
                        "",
                        "我们也一起去帮忙吧。May we join you?",
                        "",
                        "",
                        new String[]{"2", "", "mia", ""}
                ),
                new JadeVoiceInfo(
                        "n_scene2_9_bign",
                        "",
                        "Very well！Let’s go！",
                        "",
                        "",
                        new String[]{"2", "", "vera", ""}
                ),
                new JadeVoiceInfo(
                        "n_scene2_11_bign",
                        "",
                        "好! 全军准备出发！All aboard!",
                        "",
                        "",
                        new String[]{"2", "", "vera", ""}
                ),
        };
    }

}
