/*
 * Lists the nine k.scene22j dialogue lines. Each entry has a key numbered 1 to 9 with a speaker
 * suffix, the spoken text in mixed Chinese and English, and a four-element array.
 */
package com.obmebex.ai.obteno.game.k.scene22j;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏配音表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Each entry has a "1" as the first array element. The third element matches the key
        // suffix: every _painter key shares one value, every _yangyang key shares another, and the
        // _8_all line joins two values with &.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene22j_1_painter", "", "look！壁画完成了！Thank you for being so helpful.", "", "", new String[]{"1", "","mira", "",}),
                new JadeVoiceInfo("k_scene22j_2_yangyang", "", "you are welcome！", "", "", new String[]{"1", "","leo", "",}),
                new JadeVoiceInfo("k_scene22j_3_z", "", "壁画好漂亮呀！They are so pretty!", "", "", new String[]{"1", "","nina", "",}),
                new JadeVoiceInfo("k_scene22j_4_yangyang", "", "阿姨，您知道有个叫，Kim，的人住在这附近吗？", "", "", new String[]{"1", "","leo", "",}),
                new JadeVoiceInfo("k_scene22j_5_painter", "", "哦，你们找，kim 大婶呀，她是开泡菜店的，她做的泡菜，kimchi，那可是远近闻名。她的店离这里不远，你们往前走走，就会看到一个岔路口，那边有路牌，跟着，kimchi Kim，的牌子走，就能找到了。", "", "", new String[]{"1", "","mira", "",}),
                new JadeVoiceInfo("k_scene22j_6_yangyang", "", "太好了，thank you！", "", "", new String[]{"1", "","leo", "",}),
                new JadeVoiceInfo("k_scene22j_7_koala", "", "我们快点去吧，别再耽误了！", "", "", new String[]{"1", "","tara", "",}),
                new JadeVoiceInfo("k_scene22j_8_all", "", "bye bye！", "", "", new String[]{"1", "","leo&nina", "",}),
                new JadeVoiceInfo("k_scene22j_9_painter", "", "bye！", "", "", new String[]{"1", "","mira", "",})

        };
    }
}
