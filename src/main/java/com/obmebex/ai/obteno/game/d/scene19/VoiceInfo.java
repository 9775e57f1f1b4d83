/*
 * Maps voice keys to a bilingual line plus further fields, including a four-string array for each
 * entry. DScene19World plays d_scene19_2_dog as the dog's first-round instruction and
 * d_scene19_3_yangyang as each round's hint.
 */
package com.obmebex.ai.obteno.game.d.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音对应表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys must match the names passed to talk and playTalkAudio in DScene19World.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene19_1_dog", "", "我们就在这里制作解药吧。Let us make the antidote here.", "", "",
                        new String[]{"", "1", "victor", ""}),
                new JadeVoiceInfo("d_scene19_2_dog", "",
                        "先来帮我把dark lotuses放进玻璃碗里, can you help me put the dark lotuses into a glass bowl?", "",
                        "game", new String[]{"", "", "victor", ""}),
                new JadeVoiceInfo("d_scene19_3_yangyang", "[name]p1",
                        "_____，来把dark lotuses放进碗里, put the dark lotuses into the bowl.", "", "hint",
                        new String[]{"", "", "oliver", ""}),

                new JadeVoiceInfo("d_scene19_6_z", "", "look！捣碎的dark lotuses流出来好多的汁！", "", "",
                        new String[]{"", "2", "grace", ""}),
                new JadeVoiceInfo("d_scene19_7_dog", "",
                        "现在来把dark lotus的汁，涂在封住小d精灵嘴巴的魔法胶带上吧。Now we can apply the dark lotus juice onto those tapes!",
                        "", "", new String[]{"", "2", "victor", ""}),
        };
    }
}
