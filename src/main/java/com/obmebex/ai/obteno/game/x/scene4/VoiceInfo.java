/*
 * Defines the scene's voice lines as JadeVoiceInfo entries, each with a key, a second field such
 * as "[name]", the text, an empty field, a category ("game", "hint", "response" or empty) and a
 * four-string array. XScene4World plays some of them by key. It plays "x_scene4_3_yangyang" before
 * die 1, "x_scene4_4aa_yangyang" before die 2, "x_scene4_4_yangyang" as the hint and
 * "x_scene4_game1_right1_z" after a six.
 */
package com.obmebex.ai.obteno.game.x.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Entries of one character share the array's third item: the yangyang lines use "adam" and the
 * "_z" lines use "joy". The two doorman greetings share a value that also appears on the closing
 * doorman line.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The array's first item is "1" on the two opening doorman lines and "2" on the lines from the
     * energy card onward. The game, hint and response entries leave it empty.
     */
    public VoiceInfo() {
        // The "<n_en2>" entries cover one to five, the faces a roll can show when it is not a six.
        // XScene4World builds a name from rollValue and "_en2_$" for such a roll.
        // "x_scene4_4ab_yangyang" names "[x_scene4_4_yangyang]" in its second field and repeats
        // that entry's text.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene4_1_doorman", "", "Welcome to X hotel！", "", "", new String[]{
                        "1",
                        "",
                        "成年男",
                        ""
                }),
                new JadeVoiceInfo("x_scene4_2_doorman", "", "根据我们 /xx/jinx town 的传统，需要把这两颗色子都摇到6点，/xx/six，才能进去。Good luck！", "", "", new String[]{
                        "1",
                        "",
                        "成年男",
                        ""
                }),
                new JadeVoiceInfo("x_scene4_3_yangyang", "p1[name]p2", "Okay! _____ 来点一点色子，把它们都摇到6点，/xx/six。Let's tap the dice to get six.", "", "game", new String[]{
                        "",
                        "",
                        "adam",
                        ""
                }),
                new JadeVoiceInfo("x_scene4_4_yangyang", "[name]p1", "_____ 点一点，把色子都摇到 /xx/six。Tap to get six.", "", "hint", new String[]{
                        "",
                        "",
                        "adam",
                        ""
                }),
                new JadeVoiceInfo("x_scene4_4aa_yangyang", "", "再来一次", "", "game", new String[]{
                        "",
                        "",
                        "adam",
                        ""
                }),
                new JadeVoiceInfo("x_scene4_4ab_yangyang", "[x_scene4_4_yangyang]", "_____ 点一点，把色子都摇到 /xx/six。Tap to get six.", "", "hint", new String[]{
                        "",
                        "",
                        "adam",
                        ""
                }),
                new JadeVoiceInfo("x_scene4_4a_yangyang", "", "look！出来了一张 /xx/six，6 的能量卡片。An energy card！", "", "", new String[]{
                        "2",
                        "",
                        "adam",
                        ""
                }),
                new JadeVoiceInfo("x_scene4_4b_z", "", "awesome！Six 6", "", "", new String[]{
                        "2",
                        "",
                        "joy",
                        ""
                }),
                new JadeVoiceInfo("x_scene4_5_doorman", "", "wonderful！Please come in！", "", "", new String[]{
                        "2",
                        "",
                        "成年男",
                        ""
                }),
                new JadeVoiceInfo("x_scene4_game1_right1_z", "", "great！/xx/six", "", "response", new String[]{
                        "",
                        "",
                        "joy",
                        ""
                }),
                new JadeVoiceInfo("<1_en2>", "", "one", "", "response", new String[]{
                        "",
                        "",
                        "合音",
                        ""
                }),
                new JadeVoiceInfo("<2_en2>", "", "two", "", "response", new String[]{
                        "",
                        "",
                        "合音",
                        ""
                }),
                new JadeVoiceInfo("<3_en2>", "", "three", "", "response", new String[]{
                        "",
                        "",
                        "合音",
                        ""
                }),
                new JadeVoiceInfo("<4_en2>", "", "four", "", "response", new String[]{
                        "",
                        "",
                        "合音",
                        ""
                }),
                new JadeVoiceInfo("<5_en2>", "", "five", "", "response", new String[]{
                        "",
                        "",
                        "合音",
                        ""
                }),

        };
    }
}
