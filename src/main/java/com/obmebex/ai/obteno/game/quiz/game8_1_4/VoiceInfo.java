/*
 * Defines the tutor prompt quiz_game8_1_4_q1_yangyang, which the world plays. Its template inserts
 * the sentence_en voice between two parts, and its Chinese text asks what _____ means and to find
 * the correct answer.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "quiz_game8_1_4_q1_yangyang",
                        "p1[sentence_en]p2",
                        "你知道_____是什么意思吗？把正确答案找出来。",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),
        };
    }
}
