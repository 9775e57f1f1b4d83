/*
 * Builds the scene 2 voice table. The constructor fills the inherited data array with 22
 * JadeVoiceInfo records: 13 narrated, prompt and hint lines, followed by 9 wrong-answer responses.
 * Each record takes a key, a second field, the line's text, an empty string, a category and a
 * four-string array. That array holds a step number, a note, a speaker and an empty slot. Nothing
 * else in the class reads or changes the array after the constructor sets it.
 */
package com.obmebex.ai.obteno.game.k.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and also stores an array of JadeVoiceInfo records in the inherited data
 * field. The instance carries the whole table, and each element, built with the multi-argument
 * constructor, holds one line.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Entries run in order. Narrated entries carry step numbers 1, 1, 2, 2, 3, 4, 4 in the first
     * slot of the string array, while game, hint and responses entries leave that slot empty. Each
     * game prompt is directly followed by its hint, giving the pairs 3 and 4, 4c and 4d, and 6 and
     * 7.
     */
    public VoiceInfo() {
        // Keys end in _z, _yangyang or _all, and the speaker slot matches them as joy, adam and
        // adam&joy. Entries whose text opens with an underscore blank use [name]p1 as the second
        // field, while k_scene2_6 puts a word before its blank and uses p1[name]p2. The note on
        // each response trio's first entry names its minigame: game1 is flag dragging, game2 rock
        // sweeping and game3 bridge repair, so the numbers do not follow the prompt order. The
        // last entry names k_scene2_game2_wrong3_yangyang in brackets and repeats that entry's
        // text.
        data = new JadeVoiceInfo[] {
                // ----------k_scene2_1----------
                new JadeVoiceInfo("k_scene2_1_z", "",
                        "坐上车了，我们出发吧！", "",
                        "", new String[] { "1", "",
                        "joy", "" }),
                // ----------k_scene2_2_yangyang----------
                new JadeVoiceInfo("k_scene2_2_yangyang", "",
                        "前面有一堆碎石头挡住了路，我们先帮忙把石头都扫掉吧。",
                        "", "",
                        new String[] { "1", "",
                                "adam", "" }),
                // ----------k_scene2_3----------
                new JadeVoiceInfo("k_scene2_3_yangyang", "[name]p1",
                        "_____ 找一找哪里有碎石头，用扫把把它们扫掉。Find the rocks and sweep them away with a broom.",
                        "", "game",
                        new String[] { "", "",
                                "adam", "" }),
                // ----------k_scene2_4----------
                new JadeVoiceInfo("k_scene2_4_yangyang", "[name]p1",
                        "_____找到有碎石头的地方，点一点把它们扫掉。tap the rocks on the road to sweep them away.",
                        "", "hint",
                        new String[] { "", "",
                                "adam", "" }),
                // ----------k_scene2_4a----------
                new JadeVoiceInfo("k_scene2_4a_z", "", "great！这些碎石头都清理掉了！",
                        "", "",
                        new String[] { "2", "",
                                "joy", "" }),

                // ----------k_scene2_4b_yangyang----------
                new JadeVoiceInfo("k_scene2_4b_yangyang", "", "嗯，我看到前面的桥也断了，我们要把它们修好，才能出发。",
                        "", "",
                        new String[] { "2", "",
                                "adam", "" }),
                // ----------k_scene2_4c----------
                new JadeVoiceInfo("k_scene2_4c_yangyang", "[name]p1",
                        "____用工具把断掉的桥都修好吧。Let’s repair all the broken bridges.",
                        "", "game",
                        new String[] { "", "",
                                "adam", "" }),
                // ----------k_scene2_4d----------
                new JadeVoiceInfo("k_scene2_4d_yangyang", "[name]p1",
                        "____点一点断掉的桥，把它们修好。Tap the broken bridges to repair them.",
                        "", "hint",
                        new String[] { "", "",
                                "adam", "" }),
                // ----------k_scene2_5----------
                new JadeVoiceInfo("k_scene2_5_z", "", "yay！现在路都畅通了！",
                        "", "",
                        new String[] { "3", "",
                                "joy", "" }),
                // ----------k_scene2_6----------
                new JadeVoiceInfo("k_scene2_6_yangyang", "p1[name]p2", "嗯，_____试一试拖动小旗子，帮我们找到去，Kk bakery的路吧, can you drag the flag and lead us to kk bakery?",
                        "", "game",
                        new String[] { "", "读错了，应该是”试一试“不是点一点",
                                "adam", "" }),
                // ----------k_scene2_7----------
                new JadeVoiceInfo("k_scene2_7_yangyang", "[name]p1",
                        "_____拖动小旗子，找到去，Kk bakery，的路, drag the flag along the road to Kk bakery.",
                        "", "hint",
                        new String[] { "", "",
                                "adam", "" }),
                // ----------k_scene2_8----------
                new JadeVoiceInfo("k_scene2_8_z", "", "Found it,",
                        "", "",
                        new String[] { "4", "",
                                "joy", "" }),
                // ----------k_scene2_9----------
                new JadeVoiceInfo("k_scene2_9_all", "", "let’s go!",
                        "", "",
                        new String[] { "4", "",
                                "adam&joy", "" }),
                new JadeVoiceInfo("k_scene2_game1_wrong1_yangyang", "", "no no，走错了，原路返回吧。",
                        "", "responses",
                        new String[] { "", "拖小旗子找路线的游戏",
                                "adam", "" }),
                new JadeVoiceInfo("k_scene2_game1_wrong2_yangyang", "", "这里不是，kk bakery，try again！",
                        "", "responses",
                        new String[] { "", "",
                                "adam", "" }),
                new JadeVoiceInfo("k_scene2_game1_wrong3_yangyang", "", "nope，这条路不是通向，kk bakery的，look carefully",
                        "", "responses",
                        new String[] { "", "",
                                "adam", "" }),
                new JadeVoiceInfo("k_scene2_game2_wrong1_yangyang", "", "这里没有碎石头，try somewhere else",
                        "", "responses",
                        new String[] { "", "扫碎石游戏",
                                "adam", "" }),
                new JadeVoiceInfo("k_scene2_game2_wrong2_yangyang", "", "no no，这里的路上没有碎石头，look closer",
                        "", "responses",
                        new String[] { "", "",
                                "adam", "" }),
                new JadeVoiceInfo("k_scene2_game2_wrong3_yangyang", "", "nope，再看看，look again",
                        "", "responses",
                        new String[] { "", "",
                                "adam", "" }),
                new JadeVoiceInfo("k_scene2_game3_wrong1_yangyang", "", "断掉的桥不在这里，try somewhere else",
                        "", "responses",
                        new String[] { "", "修桥游戏",
                                "adam", "" }),
                new JadeVoiceInfo("k_scene2_game3_wrong2_yangyang", "", "no no，这里没有断掉的桥，look closer",
                        "", "responses",
                        new String[] { "", "",
                                "adam", "" }),
                new JadeVoiceInfo("k_scene2_game3_wrong3_yangyang", "[k_scene2_game2_wrong3_yangyang]", "nope，再看看，look again",
                        "", "responses",
                        new String[] { "", "",
                                "adam", "" }),
        };
    }
}
