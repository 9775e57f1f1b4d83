/*
 * Defines the tutor prompt quiz_game8_1_5_q1_yangyang, which the world plays. Its template plays
 * one part and then the sentence_en voice, and its Chinese text asks in which scene below you
 * would say _____.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "quiz_game8_1_5_q1_yangyang",
                        "p1[sentence_en]",
                        "在下面哪个场景里，你会说_____。",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),
        };
    }
}
