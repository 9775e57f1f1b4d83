/*
 * Holds the five voice lines of scene 19, each keyed by an id built from the scene, a running
 * number and a speaker tag, with the spoken text, mixed Chinese and English, in the third value.
 */
package com.obmebex.ai.obteno.game.n.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The numbers in the ids skip from 2 to 6, so they are names, not indexes into this array.
        // The trailing array's first value is "1" for the first two lines and "2" for the last
        // three, its third value is a name label, and its second and fourth values are empty. One
        // line keeps a /nnn/ marker inside its text as written.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "n_scene19_1_yangyang",
                        "",
                        "Nolly 管家，你要的necklace 我们找到了！",
                        "",
                        "",
                        new String[]{"1", "", "liam", ""}
                ),
                new JadeVoiceInfo(
                        "n_scene19_2_fish",
                        "",
                        "太好了，thank you very much! 那你们的任务就完成了，主人会很开心的！这是一张 /nnn/necklace，项链，的能量卡片，送给你们！",
                        "",
                        "",
                        new String[]{"1", "", "nina", ""}
                ),
                new JadeVoiceInfo(
                        "n_scene19_6_z",
                        "",
                        "thank you！necklace，项链",
                        "",
                        "",
                        new String[]{"2", "", "mia", ""}
                ),
                new JadeVoiceInfo(
                        "n_scene19_7_fish",
                        "",
                        "那我现在就带你们出去吧",
                        "",
                        "",
                        new String[]{"2", "", "nina", ""}
                ),
                new JadeVoiceInfo(
                        "n_scene19_8_all",
                        "",
                        "okay！",
                        "",
                        "",
                        new String[]{"2", "", "liam&mia", ""}
                ),
        };
    }

}
