/*
 * Declares the tutor voice entries for both question types; q1's text "p1[word]p2" embeds the
 * asset's composite "word" entry, and q2 refers to q1's entry by key.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_6_2_q1_yangyang", "p1[word]p2", "左右移动图片，把它们的开头字母按照_____的顺序排好。", "", "", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_6_2_q2_yangyang", "[quiz_game4_6_2_q1_yangyang]", "左右移动图片，把它们的开头字母按照_____的顺序排好。", "", "", new String[] {"", "", "adam", ""}),
        };
    }
}
