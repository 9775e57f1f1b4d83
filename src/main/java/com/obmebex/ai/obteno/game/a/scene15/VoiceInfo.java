/*
 * Builds the voice table for scene 15 in the constructor, as an array of JadeVoiceInfo entries
 * with one entry for each dialogue or feedback line. Each entry carries an id, a name pattern, the
 * spoken text, a category, a flag and a five-element string array. The story lines come first.
 * They are followed by six identical apple responses, two wrong-answer lines and a one-apple-left
 * encouragement, all in the responses category. The class only fills the inherited data field; it
 * plays nothing itself.
 */
package com.obmebex.ai.obteno.game.a.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo while filling an array of JadeVoiceInfo, so the holder is itself of the
 * entry type.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // The flag is true exactly for entries whose category is game, hint or responses. Those
        // entries leave the first array element empty, while story lines carry 1, 2 or 3 there. A
        // name pattern of [name]p1 appears only where the text starts with a _____ blank. Only the
        // first responses entry fills the second array element, with a note that the line is said
        // after each apple is coloured.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("a_scene15_1_ant", "", "这扇门后面就是通往苹果森林的小路了。", "", "", false, new String[]{"1", "", "lena", "", ""}),
            new JadeVoiceInfo("a_scene15_2_ant", "", "我还有一张 /aaa/apple forest 的魔法地图。", "", "", false, new String[]{"1", "", "lena", "", ""}),
            new JadeVoiceInfo("a_scene15_3_ant", "", "我们先来念出咒语才能打开地图，咒语就是，/aaa/apple", "", "", false, new String[]{"1", "", "lena", "", ""}),
            new JadeVoiceInfo("a_scene15_3a_yangyang", "", "嗯，好的", "", "", false, new String[]{"1", "", "owen", "", ""}),
            new JadeVoiceInfo("a_scene15_4_yangyang", "[name]p1", "_____我们一起来说出魔法咒语吧，跟我说，/aaa/ apple", "", "game", true, new String[]{"", "", "owen", "", ""}),
            new JadeVoiceInfo("a_scene15_5_z", "", "地图打开了。咦？这里怎么有点看不清。", "", "", false, new String[]{"2", "", "ruby", "", ""}),
            new JadeVoiceInfo("a_scene15_6_ant", "", "让我来看一看。。。。哦，地图好像有点褪色了。不过没关系，你们来把地图上的所有，apples，涂上红色，就能修复地图了。", "", "", false, new String[]{"2", "", "lena", "", ""}),
            new JadeVoiceInfo("a_scene15_7_yangyang", "[name]p1", "_____, 你能用颜料，把地图上所有的，Apples，涂上红色吗？Let’s paint the apples.", "", "game", true, new String[]{"", "", "owen", "", ""}),
            new JadeVoiceInfo("a_scene15_8_yangyang", "[name]p1", "_____, 给 Apples, 涂上红色, Paint the apples red.", "", "hint", true, new String[]{"", "", "owen", "", ""}),
            new JadeVoiceInfo("a_scene15_9_z", "", "Look ~~~地图果然变清楚了! It’s working!", "", "", false, new String[]{"3", "", "ruby", "", ""}),
            new JadeVoiceInfo("a_scene15_10_ant", "", "你们先要穿过这片苹果树，然后会看到一条河，/AA/Alligator就住在这条河里。", "", "", false, new String[]{"3", "", "lena", "", ""}),
            new JadeVoiceInfo("a_scene15_11_yangyang", "", "太好了，That’s great! 谢谢你 Ant长老, thank you!", "", "", false, new String[]{"3", "", "owen", "", ""}),
            new JadeVoiceInfo("a_scene15_12_ant", "", "我还有一件礼物要送给你们。就是这张有我的名字，/aaa/ant，蚂蚁，的能量卡片。", "", "", false, new String[]{"3", "", "lena", "", ""}),
            new JadeVoiceInfo("a_scene15_12a_all", "", "/aaa/ ant，蚂蚁", "", "", false, new String[]{"3", "", "合音", "", ""}),
            new JadeVoiceInfo("a_scene15_13_z", "", "太好了，thank you！ant，蚂蚁", "", "", false, new String[]{"3", "", "ruby", "", ""}),
            new JadeVoiceInfo("a_scene15_14_ant", "", "孩子们，我就送你们到这里，快去寻找鳄鱼，alligator吧。", "", "", false, new String[]{"3", "", "lena", "", ""}),
            new JadeVoiceInfo("a_scene15_game1_right1_all", "", "/aa/apple", "", "responses", true, new String[]{"", "每个苹果涂好颜色以后说", "合音", "", ""}),
            new JadeVoiceInfo("a_scene15_game1_right2_all", "", "/aa/apple", "", "responses", true, new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("a_scene15_game1_right3_all", "", "/aa/apple", "", "responses", true, new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("a_scene15_game1_right4_all", "", "/aa/apple", "", "responses", true, new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("a_scene15_game1_right5_all", "", "/aa/apple", "", "responses", true, new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("a_scene15_game1_right6_all", "", "/aa/apple", "", "responses", true, new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("a_scene15_game1_wrong1_yangyang", "", "no no，这里不能涂色，要给，apples，涂色。Try again", "", "responses", true, new String[]{"", "", "owen", "", ""}),
            new JadeVoiceInfo("a_scene15_game1_wrong2_yangyang", "", "nope，这不是，apple，不能涂色哦，look carefully", "", "responses", true, new String[]{"", "", "owen", "", ""}),
            new JadeVoiceInfo("a_scene15_game1_last_yangyang", "", "你真厉害，只剩最后一个，apple，了，加油！", "", "responses", true, new String[]{"", "", "owen", "", ""})
        };
    }

}
