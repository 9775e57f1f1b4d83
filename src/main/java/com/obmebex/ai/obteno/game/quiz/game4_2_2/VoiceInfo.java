/*
 * Declares the two tutor prompts, q1 and q2, with the same text; the World plays the one named by
 * quizType, and q2's second field references q1.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {


    public VoiceInfo() {

        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_2_2_q1_yangyang", "", "选出哪个单词的第一个字母和它旁边的字母是一样的。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_2_2_q2_yangyang", "[quiz_game4_2_2_q1_yangyang]", "选出哪个单词的第一个字母和它旁边的字母是一样的。", "", "", new String[]{"", "", "adam", ""})
        };
    }
}
