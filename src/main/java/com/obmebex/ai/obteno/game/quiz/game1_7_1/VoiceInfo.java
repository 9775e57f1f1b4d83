/*
 * Defines the two prompt voices that QuizGame1_7_1World picks by questionType: q1 fills two [word]
 * gaps for the capital and small letter, and q2 asks for the house showing one letter in both
 * cases.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game1_7_1_q1_yangyang", "p1[word]p2[word]p3",
                        "把写着字母大_____和字母小_____的房子找出来。",
                        "", "",
                        new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game1_7_1_q2_yangyang", "",
                        "把写着同一个字母的大小写的房子找出来。",
                        "", "",
                        new String[] {"", "", "adam", ""}),
        };
    }
}
