/*
 * Registers the two question lines, one for each question type. Their keys match the ones
 * createQuestionAudio builds, and the pattern "p1[word]p2" places the answer letter's voice
 * between the two recorded parts.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                // Question
                new JadeVoiceInfo("quiz_game1_6_4_q1_yangyang", "p1[word]p2", "小怪物要走在全是字母大_____的路上，来找到它要去的小房子。", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game1_6_4_q2_yangyang", "p1[word]p2", "小怪物要走在全是字母小_____的路上，来找到它要去的小房子。", "", "",
                        new String[] { "", "", "adam", "" }),
        };
    }

}
