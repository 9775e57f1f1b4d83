/*
 * Holds the seventeen voice lines of scene 00c, built with the six-argument JadeVoiceInfo
 * constructor, which leaves out the false flag used in scenes 00a and 00b.
 */
package com.obmebex.ai.obteno.game.c.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {

        // The first tag is 1 for keys up to c_scene00c_7 and 2 from c_scene00c_8 on. Keys sharing
        // an ending such as _cat or _z share the third tag value. Keys follow the order 0a, 0b, 1
        // to 12, 12a, 13, 14, with letter suffixes marking lines placed between numbers.
        data = new JadeVoiceInfo[]{

                // @formatter:off

                new JadeVoiceInfo("c_scene00c_0a_z", "", "The cake castle’s gone!", "", "",new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("c_scene00c_0b_yangyang", "", "嗯~~~~", "", "",new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("c_scene00c_1_yangyang", "", "我听说有些城堡长着脚，会自己走掉。Cake，城堡会不会也是？", "", "",new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("c_scene00c_2_cat", "", "你们别浪费时间了，找不到的。", "", "",new String[]{"1", "", "Amelia", ""}),
            new JadeVoiceInfo("c_scene00c_3_cat", "", "城堡已经传送到很远的地方去了。", "", "",new String[]{"1", "", "Amelia", ""}),
            new JadeVoiceInfo("c_scene00c_4_z", "", "小猫咪，/kkk/cat，你是小C精灵的宠物吗？Are you the c fairy’s cat?", "", "",new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("c_scene00c_5_cat", "", "我才不是宠物, I am not her pet!", "", "",new String[]{"1", "", "Amelia", ""}),
            new JadeVoiceInfo("c_scene00c_6_cat", "", "我只是碰巧喜欢和她住在一起。", "", "",new String[]{"1", "", "Amelia", ""}),
            new JadeVoiceInfo("c_scene00c_7_yangyang", "", "那你知道她去了哪里吗？", "", "",new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("c_scene00c_8_cat", "", "小c去找她的姐姐了，但是那里太冷了，我不想去。", "", "",new String[]{"2", "", "Amelia", ""}),
            new JadeVoiceInfo("c_scene00c_9_cat", "", "我决定在这里等她回来, she’ll be back soon。", "", "",new String[]{"2", "", "Amelia", ""}),
            new JadeVoiceInfo("c_scene00c_10_yangyang", "", "那个很冷的地方在哪里呢？where is this freezing place?", "", "",new String[]{"2", "", "adam", ""}),
            new JadeVoiceInfo("c_scene00c_11_cat", "", "就在加拿大，Canada，的洛基山，Rocky Mountains.", "", "",new String[]{"2", "", "Amelia", ""}),
            new JadeVoiceInfo("c_scene00c_12_yangyang", "", "好，我们来看看，Canada，的地图吧。", "", "",new String[]{"2", "", "adam", ""}),
            new JadeVoiceInfo("c_scene00c_12a_z", "", "这里就是落基山，rocky mountains", "", "",new String[]{"2", "", "joy", ""}),
            new JadeVoiceInfo("c_scene00c_13_cat", "", "不用那么麻烦，你们可以用城堡的底座传送过去。", "", "",new String[]{"2", "", "Amelia", ""}),
            new JadeVoiceInfo("c_scene00c_14_all", "", "好呀好呀！", "", "",new String[]{"2", "", "adam&joy", ""}),

                // @formatter:on

        };

    }
}
