/*
 * Builds the voice table for one scene as a single array of voice entries, assigned to the
 * inherited data field when an instance is constructed. The first thirty-six entries are dialogue
 * in story order. Each entry holds an audio key, an optional name template, the line's text, a
 * category and a four-element string array. The last twelve are short replies in the "responses"
 * category. This class only fills the table; reading entries back, playing them or filling in
 * names is left to code outside this file, so every entry must keep the shape those readers
 * expect.
 */
package com.obmebex.ai.obteno.game.a.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no fields or methods of its own; its only behaviour is the constructor filling the data
 * field that JadeVoiceInfo declares. Each element is itself a JadeVoiceInfo built with the
 * seven-argument constructor, so the same type serves as both the table holder and the row type.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Assigns a fresh array to data on every construction, so two instances never share the array
     * built here. Entries with a non-empty category ("game", "hint", "story" or "responses") pass
     * true as the boolean and leave the first string element empty. Plain dialogue passes an empty
     * category, false, and a stage digit from "1" to "4" that never decreases down the list:
     * positions 0 to 8 use "1", 13 to 15 "2", 21 to 30 "3" and 35 "4". The third element holds a
     * voice label, and most replies share one label.
     */
    public VoiceInfo() {

        // The numbered comments give array positions, which can differ from the numeral in the
        // audio key: position 3 holds "a_scene4_4_z" and position 9 holds "a_scene4_8b_yangyang".
        // The replies sit at positions 36 to 47, so inserting or removing a dialogue entry shifts
        // every later position. The template "[name]p1" goes with text that starts with a blank of
        // four or five underscores, as at position 9. "p1[name]p2" goes with text that has words
        // before the blank, as at position 16 "好，____，…". In the replies, the second string
        // element carries notes, such as colours being spoken in English and then Chinese, and
        // each _en entry comes just before its _zh twin.
        data = new JadeVoiceInfo[] {

                // 0 【阳阳】这座宫殿好大啊
                new JadeVoiceInfo(
                        "a_scene4_0_yangyang", "",
                        "这座宫殿好大啊！",
                        "", "", false,
                        new String[]{"1", "", "leo", ""}),

                // 1 【z】那是两只小蚂蚁吗
                new JadeVoiceInfo(
                        "a_scene4_1_z", "",
                        "咦？那是两只小蚂蚁，/aaa/ants 吗？Are those ants?",
                        "", "", false,
                        new String[]{"1", "", "ivy", ""}),

                // 2 【阳阳】它们在粉刷墙壁
                new JadeVoiceInfo(
                        "a_scene4_2_yangyang", "",
                        "嗯，他们好像在粉刷墙壁。they are painting the wall!",
                        "", "", false,
                        new String[]{"1", "", "leo", ""}),

                // 3
                new JadeVoiceInfo(
                        "a_scene4_4_z", "",
                        "ant师傅，请问A精灵在里面吗？Are the A fairies here?",
                        "", "", false,
                        new String[]{"1", "", "ivy", ""}),

                // 4
                new JadeVoiceInfo(
                        "a_scene4_5_littleant2", "",
                        "我们不知道，不过等我们刷好这面墙以后，宫殿守卫就会出来，你们到时候可以问问他们。",
                        "", "", false,
                        new String[]{"1", "", "Nina", ""}),

                // 5
                new JadeVoiceInfo(
                        "a_scene4_6_z", "",
                        "是吗？那我们一起来帮忙吧。Let us help.",
                        "", "", false,
                        new String[]{"1", "", "ivy", ""}),

                // 6
                new JadeVoiceInfo(
                        "a_scene4_7_littleant1", "",
                        "ok!",
                        "", "", false,
                        new String[]{"1", "", "王小明", ""}),

                // 7
                new JadeVoiceInfo(
                        "a_scene4_8_littleant1", "",
                        "你们先把这个字母大A刷一下吧。",
                        "", "", false,
                        new String[]{"1", "", "王小明", ""}),

                // 8
                new JadeVoiceInfo(
                        "a_scene4_8a_yangyang", "",
                        "好的!",
                        "", "", false,
                        new String[]{"1", "", "leo", ""}),

                // 9
                new JadeVoiceInfo(
                        "a_scene4_8b_yangyang", "[name]p1",
                        "____，先来选一个你喜欢的颜色。Choose your favorite color.",
                        "", "game", true,
                        new String[]{"", "", "leo", ""}),

                // 10
                new JadeVoiceInfo(
                        "a_scene4_8c_yangyang", "[name]p1",
                        "_____，来选一个颜色。Choose a color.",
                        "", "hint", true,
                        new String[]{"", "", "leo", ""}),

                // 11
                new JadeVoiceInfo(
                        "a_scene4_9_yangyang", "",
                        "现在开始刷吧。Let’s start painting!",
                        "", "game", true,
                        new String[]{"", "", "leo", ""}),

                // 12
                new JadeVoiceInfo(
                        "a_scene4_10_yangyang", "[name]p1",
                        "_____,  给字母大A 刷上颜色。Paint the big A.",
                        "", "hint", true,
                        new String[]{"", "", "leo", ""}),

                // 13
                new JadeVoiceInfo(
                        "a_scene4_11_z", "",
                        "字母大A刷好了！",
                        "", "", false,
                        new String[]{"2", "", "ivy", ""}),

                // 14
                new JadeVoiceInfo(
                        "a_scene4_11a_littleant1", "",
                        "真棒！Well done! 你选的颜色真好看！",
                        "", "", false,
                        new String[]{"2", "", "王小明", ""}),

                // 15
                new JadeVoiceInfo(
                        "a_scene4_12_littleant2", "",
                        "你们来把这个小a，也刷一下吧。",
                        "", "", false,
                        new String[]{"2", "", "Nina", ""}),

                // 16
                new JadeVoiceInfo(
                        "a_scene4_12a_yangyang", "p1[name]p2",
                        "好，____，再来选一个喜欢的颜色。Let’s choose a color.",
                        "", "game", true,
                        new String[]{"", "", "leo", ""}),

                // 17
                new JadeVoiceInfo(
                        "a_scene4_12b_yangyang", "[name]p1",
                        "_____, 来选一个颜色。Choose a color.",
                        "", "hint", true,
                        new String[]{"", "", "leo", ""}),

                // 18
                new JadeVoiceInfo(
                        "a_scene4_13_yangyang", "",
                        "接下来刷一下小A。Now let's paint the small a!",
                        "", "game", true,
                        new String[]{"", "", "leo", ""}),

                // 19
                new JadeVoiceInfo(
                        "a_scene4_14_yangyang", "[name]p1",
                        "_____，给字母小a也刷上颜色。Paint the small a.",
                        "", "hint", true,
                        new String[]{"", "", "leo", ""}),

                // 20
                new JadeVoiceInfo(
                        "a_scene4_14a_z", "",
                        "你真厉害！Impressive！",
                        "", "story", true,
                        new String[]{"", "", "ivy", ""}),

                // 21
                new JadeVoiceInfo(
                        "a_scene4_15_z", "",
                        "ant师傅，我们都刷好了。",
                        "", "", false,
                        new String[]{"3", "", "ivy", ""}),

                // 22
                new JadeVoiceInfo(
                        "a_scene4_16_littleant2", "",
                        "太好了，我们也都刷完了。谢谢你们！Thank you for your help! Bye bye！",
                        "", "", false,
                        new String[]{"3", "", "Nina", ""}),

                // 23
                new JadeVoiceInfo(
                        "a_scene4_17_all", "",
                        "bye bye！",
                        "", "", false,
                        new String[]{"3", "", "leo&ivy", ""}),

                // 24
                new JadeVoiceInfo(
                        "a_scene4_18_yangyang", "",
                        "小z！Look!",
                        "", "", false,
                        new String[]{"3", "", "leo", ""}),

                // 25
                new JadeVoiceInfo(
                        "a_scene4_19_z", "",
                        "哇~~~守卫出来了，它们长得真像字母A！ They look just like the letter A!",
                        "", "", false,
                        new String[]{"3", "", "ivy", ""}),

                // 26
                new JadeVoiceInfo(
                        "a_scene4_20_yangyang", "",
                        "守卫大哥！我们是A精灵的朋友。请问她们在吗？Are they here?",
                        "", "", false,
                        new String[]{"3", "", "leo", ""}),

                // 27
                new JadeVoiceInfo(
                        "a_scene4_21_guardbiga", "",
                        "嗯，她们正在宫殿里休息。they are resting in the palace.",
                        "", "", false,
                        new String[]{"3", "", "oscar", ""}),

                // 28
                new JadeVoiceInfo(
                        "a_scene4_22_z", "",
                        "我们可以进去找她们吗？",
                        "", "", false,
                        new String[]{"3", "", "ivy", ""}),

                // 29
                new JadeVoiceInfo(
                        "a_scene4_23_guardsmalla", "",
                        "哦？那你们需要解开A精灵在门上设下的保护魔法。you need to solve the puzzles on the door first.",
                        "", "", false,
                        new String[]{"3", "", "王小明", ""}),

                // 30
                new JadeVoiceInfo(
                        "a_scene4_24_all", "",
                        "ok！",
                        "", "", false,
                        new String[]{"3", "", "leo&ivy", ""}),

                // 31
                new JadeVoiceInfo(
                        "a_scene4_25_yangyang", "",
                        "Look，门上出现了字母，和3根指针",
                        "", "game", true,
                        new String[]{"", "", "leo", ""}),

                // 32
                new JadeVoiceInfo(
                        "a_scene4_26_z", "",
                        "嗯，这个我知道 I know what to do, 我们只需要把这3根针对准3个字母A，就能解开机关了。",
                        "", "game", true,
                        new String[]{"", "", "ivy", ""}),

                // 33
                new JadeVoiceInfo(
                        "a_scene4_27_yangyang", "p1[name]p2",
                        "好的， _____，来转动指针，把它们指向字母 A。Move the hands and point them to letter A!",
                        "", "game", true,
                        new String[]{"", "", "leo", ""}),

                // 34
                new JadeVoiceInfo(
                        "a_scene4_28_yangyang", "[name]p1",
                        "_____，转动指针到字母A。Point the hands to letter A.",
                        "", "hint", true,
                        new String[]{"", "", "leo", ""}),

                // 35
                new JadeVoiceInfo(
                        "a_scene4_29_z", "",
                        "你真厉害！We did it！",
                        "", "", false,
                        new String[]{"4", "", "ivy", ""}),

                // ----------- -----------
                // -----------  responses
                // ----------- -----------

                new JadeVoiceInfo(
                        "<funny_aaa>", "",
                        "/aaa/",
                        "", "responses", true,
                        new String[]{"", "写字的过程随机放", "合音", ""}),

                new JadeVoiceInfo(
                        "<a>", "",
                        "a",
                        "", "responses", true,
                        new String[]{"", "1. 每刷好一个字母播一次 2. 指针指对以后也要播A", "合音", ""}),

                new JadeVoiceInfo(
                        "<green_en>", "",
                        "green",
                        "", "responses", true,
                        new String[]{"", "选颜色，先讲英文再讲中文", "合音", ""}),

                new JadeVoiceInfo(
                        "<green_zh>", "",
                        "绿色",
                        "", "responses", true,
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo(
                        "<red_en>", "",
                        "red",
                        "", "responses", true,
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo(
                        "<red_zh>", "",
                        "红色",
                        "", "responses", true,
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo(
                        "<yellow_en>", "",
                        "yellow",
                        "", "responses", true,
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo(
                        "<yellow_zh>", "",
                        "黄色",
                        "", "responses", true,
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo(
                        "a_scene4_game1_rainbow_all", "",
                        "rainbow 彩虹的颜色",
                        "", "responses", true,
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo(
                        "a_scene4_game3_wrong1_yangyang", "",
                        "no no，指针没有对准，要把它对准字母A，look carefully",
                        "", "responses", true,
                        new String[]{"", "指针差一点的时候说", "leo", ""}),

                new JadeVoiceInfo(
                        "a_scene4_game3_wrong2_yangyang", "",
                        "nope，要把指针对准字母A，try again",
                        "", "responses", true,
                        new String[]{"", "", "leo", ""}),

                new JadeVoiceInfo(
                        "a_scene4_game3_fail1_yangyang", "",
                        "不对哦，指针不能放在这里，try somewhere else",
                        "", "responses", true,
                        new String[]{"", "", "leo", ""}),
        };
    }
}
