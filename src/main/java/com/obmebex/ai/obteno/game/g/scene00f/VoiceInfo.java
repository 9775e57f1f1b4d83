/*
 * Holds the scene's voice lines, each keyed by name with its text and an extra array of four
 * strings. GScene00fWorld plays several of them by name: 2_yangyang at stage setup, 3_yangyang as
 * the idle hint, and the game1 grapes, grass and garlic lines on a right choice.
 */
package com.obmebex.ai.obteno.game.g.scene00f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The three wrong lines differ only by the digit after wrong. That is the spot where the name
     * used by the fail action holds a $.
     */
    public VoiceInfo () {
        // The fifth field sorts lines into game, hint and responses, matching where the world
        // plays them. Only the game and hint lines carry a [name] pattern in the second field and
        // a blank in their text.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_scene00f_0_z",
                        "", "look，门上出现了好多字母。", "", "",
                        new String[]{"", "" , "nora", ""}),
                new JadeVoiceInfo("g_scene00f_1a_all",
                        "", "g goat", "", "",
                        new String[]{"1", "小z碰了G以后说", "合音", ""}),
                new JadeVoiceInfo("g_scene00f_1b_z",
                        "", "咦？门上的字母G，碰了以后就变样子了, the letter g changed!", "", "",
                        new String[]{"1", "", "nora", ""}),
                new JadeVoiceInfo("g_scene00f_2_yangyang",
                        "p1[name]p2", "嗯，_____那我们来把门上所有的字母G，都找出来吧。Let’s find all the letter g on the door then!", "", "game",
                        new String[]{"", "", "ivo", ""}),
                new JadeVoiceInfo("g_scene00f_3_yangyang",
                        "[name]p1", "_____找到门上所有的字母G, can you find all the letter g on the door?", "", "hint",
                        new String[]{"", "" , "ivo", ""}),
                new JadeVoiceInfo("g_scene00f_4_z",
                        "", "great！都找到了！", "", "",
                        new String[]{"2", "", "nora", ""}),
                new JadeVoiceInfo("g_scene00f_game1_grapes_all",
                        "", "g grapes", "", "responses",
                        new String[]{"", "选对", "合音", ""}),
                new JadeVoiceInfo("g_scene00f_game1_grass_all",
                        "", "g grass", "", "responses",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("g_scene00f_game1_garlic_all",
                        "", "g garlic", "", "responses",
                        new String[]{"", "" , "合音", ""}),
                new JadeVoiceInfo("g_scene00f_game1_wrong1_yangyang",
                        "", "不对哦，这不是字母G，look carefully", "", "responses",
                        new String[]{"", "选错", "ivo", ""}),
                new JadeVoiceInfo("g_scene00f_game1_wrong2_yangyang",
                        "", "no no，要找的是字母G，try again", "", "responses",
                        new String[]{"", "", "ivo", ""}),
                new JadeVoiceInfo("g_scene00f_game1_wrong3_yangyang",
                        "", "nope，这可不是字母G，look again", "", "responses",
                        new String[]{"", "", "ivo", ""}),
        };
    }
}
