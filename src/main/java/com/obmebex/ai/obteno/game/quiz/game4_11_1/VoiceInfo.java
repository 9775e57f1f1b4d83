/*
 * Registers the tutor prompts for q1 and q2, both with Chinese text asking the child to find the
 * two identical words and put them in the blanks. The second field of q2 is q1's id in square
 * brackets.
 */
package com.obmebex.ai.obteno.game.quiz.game4_11_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game4_11_1_q1_yangyang",
                        "",
                        "看一看哪两个单词是一样的，把它们放进空格里。", "", "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_11_1_q2_yangyang",
                        "[quiz_game4_11_1_q1_yangyang]",
                        "看一看哪两个单词是一样的，把它们放进空格里。", "", "",
                        new String[]{"", "", "adam", ""}),
        };
    }
}
