/*
 * Lists the voice lines of the number-six game, each as a JadeVoiceInfo keyed by an id with its
 * spoken script. The world plays some of them directly by id: x_game337_3 as the hint, and 4, 5
 * and 6 for the win, time-up and no-moves endings. Bracketed ids share their stems with the names
 * the world plays with a _$ suffix: the six reply and the five wrong-answer replies.
 */
package com.obmebex.ai.obteno.game.review.game337;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo yet only fills the inherited data array; the instance itself carries no
 * line of its own.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries run in this order: intro lines, the hint, the three endings, then the short
        // replies. The fifth argument groups them: it is empty for the intro lines, hint for the
        // hint, story for the endings and response for the replies. Only x_game337_3 has a
        // non-empty second argument, and its script starts with a blank.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo(
                "x_game337_0a_all",
                "",
                "X, six, 六。/xxx/ six",
                "",
                "",
                new String[]{"0", "", "合音", "", "X"}
            ),
            new JadeVoiceInfo(
                "x_game337_0b_yangyang",
                "",
                "six 的最后一个字母是 X",
                "",
                "",
                new String[]{"0", "", "mira", "", "X"}
            ),

            new JadeVoiceInfo(
                "x_game337_1_yangyang",
                "",
                "我们来玩个消除数字的小游戏。Let’s play a number game!",
                "",
                "",
                new String[]{"1", "", "mira", "", "X"}
            ),

            new JadeVoiceInfo(
                "x_game337_2_yangyang",
                "",
                "像这样，找到两个数字，当它们相加等于，six，就会一起消除了。快来试试吧！",
                "",
                "",
                new String[]{"1", "", "mira", "", "X"}
            ),

            new JadeVoiceInfo(
                "x_game337_3_yangyang",
                "[name]p1",
                "_____来找到两个相加等于，six 的数字。find the two numbers that add up to six.",
                "",
                "hint",
                new String[]{"", "", "mira", "", "X"}
            ),


            new JadeVoiceInfo(
                "x_game337_4_yangyang",
                "",
                "congratulations，你通关了！厉害厉害！",
                "",
                "story",
                new String[]{"", "", "mira", "", "X"}
            ),


            new JadeVoiceInfo(
                "x_game337_5_yangyang",
                "",
                "time‘s up! 下次继续努力哦！",
                "",
                "story",
                new String[]{"", "", "mira", "", "X"}
            ),

            new JadeVoiceInfo(
                "x_game337_6_yangyang",
                "",
                "sorry，没有可以消除的数字了。Game over！",
                "",
                "story",
                new String[]{"", "", "mira", "", "X"}
            ),

            new JadeVoiceInfo(
                "<six_en>",
                "",
                "six",
                "",
                "response",
                new String[]{"", "", "合音", "", "X"}
            ),

            new JadeVoiceInfo(
                "<wrong_try_again>",
                "",
                "try again",
                "",
                "response",
                new String[]{"", "", "合音", "", "X"}
            ),

            new JadeVoiceInfo(
                "<wrong_no_no>",
                "",
                "no no",
                "",
                "response",
                new String[]{"", "", "合音", "", "X"}
            ),

            new JadeVoiceInfo(
                "<wrong_nope>",
                "",
                "nope",
                "",
                "response",
                new String[]{"", "", "合音", "", "X"}
            ),

            new JadeVoiceInfo(
                "<wrong_not_right>",
                "",
                "not right",
                "",
                "response",
                new String[]{"", "", "合音", "", "X"}
            ),

            new JadeVoiceInfo(
                "<wrong_wrong_choice>",
                "",
                "wrong choice",
                "",
                "response",
                new String[]{"", "", "合音", "", "X"}
            ),

        };
    }
}
