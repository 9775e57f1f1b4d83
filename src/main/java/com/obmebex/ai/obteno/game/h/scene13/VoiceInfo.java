/*
 * Builds this scene's voice table as an array of JadeVoiceInfo entries, each keyed by the id that
 * callers such as yangYang.talk pass in. HScene13World's stages name several of these ids
 * directly.
 */
package com.obmebex.ai.obteno.game.h.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The fifth field of each entry tags its use. The game entries are spoken in stage setup, the hint
 * entries by the idle hint actions, and the responses entries hold the wrong-answer lines and a
 * single-letter line.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Entries with an empty fifth field carry 1, 2 or 3 as the first element of their array,
        // in three runs. The four entries with a non-empty second field each have a run of
        // underscores in their text. The wrong1 to wrong3 ids for each game share a prefix that
        // HScene13World passes with $ in place of the number.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("h_scene13_1_yangyang", "", "这就是追踪蜡烛, finder candle。", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_1b_yangyang", "", "第一步，我们需要一张，代表hedgehog的字母H贴纸。", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_1c_z", "", "嗯，我带了好多字母贴纸。", "", "", new String[]{"1", "", "joy", ""}),

            new JadeVoiceInfo("h_scene13_2_yangyang", "p1[name]p2", "好的！______来看看哪张是代表，hedgehog，的字母H贴纸，把它贴在追踪蜡烛上。 First, we need to stick a letter H sticker onto the finder candle.", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_3_yangyang", "[name]p1", "______来找到字母H的贴纸，贴在追踪蜡烛上, let\'s stick the letter H sticker onto the finder candle.", "", "hint", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("h_scene13_4_yangyang", "", "接下来，还需要一个hedgehog 饲养员用过的东西。Now we need something that belongs to her.", "", "", new String[]{"2", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_6_smallh", "", "这样啊，来看看这些东西里有没有哪个是能用的？", "", "", new String[]{"2", "", "林小雨", ""}),
            new JadeVoiceInfo("h_scene13_6a_yangyang", "", "好的！", "", "game", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("h_scene13_7_yangyang", "[name]p1", "_____ 你能找到哪个是hedgehog 饲养员用过的东西吗？Did you see anything that belongs to hedgehog number four?", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_8_yangyang", "[name]p1", "_____来找到 hedgehog 饲养员用过的东西, find hedgehog number four's belonging.", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_8a_all", "", "yay！Found it！", "", "", new String[]{"3", "", "adam&joy", ""}),

            new JadeVoiceInfo("h_scene13_12_z", "", "look！finder candle 燃烧出的烟，好像是一座山的样子。", "", "", new String[]{"3", "没读好", "joy", ""}),
            new JadeVoiceInfo("h_scene13_13_bigh", "", "这看上去像是马特劳山，匈牙利最高的山。", "", "", new String[]{"3", "", "陈明", ""}),
            new JadeVoiceInfo("h_scene13_14_bigh", "", "我知道那里，我们一起骑马过去吧。", "", "", new String[]{"3", "", "陈明", ""}),
            new JadeVoiceInfo("h_scene13_14a_all", "", "great！", "", "", new String[]{"3", "说完以后，大家骑上马走一段", "adam&joy", ""}),

            new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[]{"", "", "合音", ""}),

            new JadeVoiceInfo("h_scene13_game1_wrong1_yangyang", "", "不对哦，这不是字母h，try again", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_game1_wrong2_yangyang", "", "no no，要找字母h的贴纸，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_game1_wrong3_yangyang", "", "nope，字母不对，再看看！", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_game2_wrong1_yangyang", "", "不对哦，这样东西跟hedgehog没有关系，再看看", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_game2_wrong2_yangyang", "", "no no，这不是hedgehog用过的东西，try again", "", "responses", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("h_scene13_game2_wrong3_yangyang", "", "nope，要找到hedgehog用过的东西，look carefully", "", "responses", new String[]{"", "", "adam", ""})
        };
    }
}
