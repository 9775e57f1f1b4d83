/*
 * Declares the q1 and q2 instruction voices that the world picks by questionType; both carry the
 * same text with two blanks, and the q2 entry names the q1 entry in brackets.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[]{

                // @formatter:off
                new JadeVoiceInfo("quiz_game2_2_8_q1_yangyang", "p1[word1]p2[word2]p3","把_____和_____的图片，放到对应的单词下面。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game2_2_8_q2_yangyang", "[quiz_game2_2_8_q1_yangyang]", "把_____和_____的图片，放到对应的单词下面。", "", "", new String[]{"", "", "adam", ""}),

                };
    }
}
