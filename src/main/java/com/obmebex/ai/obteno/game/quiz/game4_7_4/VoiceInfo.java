/*
 * Declares the two tutor prompt voices, for q1 and q2, that createVoiceAction picks by quizType;
 * the q2 entry carries the q1 id in brackets in its second field.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_7_4_q1_yangyang", "", "猜猜看哪个单词跟图片是对应的，把它们连起来。", "", "",
                        new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_7_4_q2_yangyang", "[quiz_game4_7_4_q1_yangyang]", "猜猜看哪个单词跟图片是对应的，把它们连起来。", "", "",
                        new String[] {"", "", "adam", ""}),
        };
    }
}
