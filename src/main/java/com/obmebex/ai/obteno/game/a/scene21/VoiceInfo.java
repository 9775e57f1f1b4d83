/*
 * Builds the voice table for scene 21 as an array of JadeVoiceInfo entries, stored in the
 * inherited data field when the constructor runs. Each entry pairs an audio key with a name
 * template, subtitle text that mixes Chinese and English, two empty strings, a category, a flag
 * and four extra strings whose third names the speaker. The array order follows the numbers in the
 * keys, 1 to 9, then the three game1 responses. In each entry the flag is true exactly when the
 * category is non-empty, and the first extra string is "1" or "2" only in the entries whose
 * category is empty.
 */
package com.obmebex.ai.obteno.game.a.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Only assigns the table, so each new instance gets its own twelve-entry array.
     */
    public VoiceInfo () {
        // Only the entries numbered 7 and 8 have a non-empty second argument, each holding a
        // [name] marker. These are also the only subtitles with a _____ blank.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("a_scene21_1_applefairy", "",
                        "这就是你们要找的那条河了。This is the river.",
                        "", "", false,
                        new String[]{"1", "", "Amelia", ""}),

                new JadeVoiceInfo("a_scene21_2_yangyang", "",
                        "嗯，但是我们没有船怎么办呀？We don’t have a boat!",
                        "", "", false,
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("a_scene21_3_applefairy", "",
                        "我可以送给你们一棵苹果树，apple tree，你们把树砍下来，就能用木头做成一条小船了。",
                        "", "", false,
                        new String[]{"1", "", "Amelia", ""}),

                new JadeVoiceInfo("a_scene21_4_z", "",
                        "好主意，good idea! 但是砍树需要用斧子，/aaa/Axe，我们有吗？We need an axe!",
                        "", "", false,
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("a_scene21_5_applefairy", "",
                        "别担心，我们可以来做一把斧子，axe。",
                        "", "", false,
                        new String[]{"1", "", "Amelia", ""}),

                new JadeVoiceInfo("a_scene21_6_applefairy", "",
                        "你们来帮我看一看，哪个是做，axe，的工具箱。",
                        "", "game", true,
                        new String[]{"", "", "Amelia", ""}),

                new JadeVoiceInfo("a_scene21_7_yangyang", "p1[name]p2",
                        "好，_____先来找到制作，axe，的工具箱。Let’s find the toolbox for making an axe!",
                        "", "game", true,
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("a_scene21_8_yangyang", "[name]p1",
                        "_____找到制作，axe，的工具箱。Find the toolbox for making an axe!",
                        "", "hint", true,
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("a_scene21_9_applefairy", "",
                        "嗯，就是这个。现在我们去找一块空地来制作，axe 。Let’s make an axe!",
                        "", "", false,
                        new String[]{"2", "", "Amelia", ""}),

                new JadeVoiceInfo("a_scene21_game1_wrench_yangyang", "",
                        "no no，这是做扳手的工具箱，look closer",
                        "", "responses", true,
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("a_scene21_game1_scraper_yangyang", "",
                        "nope，这不是做，axe的工具箱，try another one",
                        "", "responses", true,
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("a_scene21_game1_axe_all", "",
                        "axe 斧子",
                        "", "responses", true,
                        new String[]{"", "", "合音", ""}),

        };
    }

}
