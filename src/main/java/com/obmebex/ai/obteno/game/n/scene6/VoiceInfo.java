/*
 * Builds the voice table by filling the inherited data array with five JadeVoiceInfo entries in
 * the constructor. The first string is each entry's name, and NScene6World passes n_scene6_2,
 * n_scene6_3 and n_scene6_4 to playEffectNamed. The third string holds the spoken line, mixing
 * Chinese with English.
 */
package com.obmebex.ai.obteno.game.n.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The entries exist as soon as an instance is constructed, and the data array keeps them
        // in the order written.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_scene6_1_yangyang",
                        "",
                        "我们来跟大小N精灵一起，控制战舰躲开风暴和礁石吧",
                        "",
                        "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("n_scene6_2_yangyang",
                        "[name]p1",
                        "_____我们按左右键移动战舰，帮它躲开风暴和礁石。Let’s keep the ship safe.",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_scene6_3_yangyang",
                        "[name]p1",
                        "_____按左右键移动战舰，躲过风暴和礁石。Move the ship to avoid the storm and rocks.",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_scene6_4_yangyang",
                        "",
                        "yay，获得了字母n的护盾，可以加速前进了！Speed up!",
                        "",
                        "story",
                        new String[]{"", "第一次吃到护盾", "adam", ""}),

                new JadeVoiceInfo("<nn_n>",
                        "",
                        "/nn/n",
                        "",
                        "responses",
                        new String[]{"", "之后都说这个", "合音", ""}),
        };
    }
}
