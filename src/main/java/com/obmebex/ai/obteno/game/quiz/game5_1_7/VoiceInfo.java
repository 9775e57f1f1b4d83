/*
 * Declares the text and pattern for the two prompt clips that QuizGame5_1_7World plays by key; the
 * [word1] and [word2] placeholders in the second pattern have the same names as the voice entries
 * added by QuizGame5_1_7Asset.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息类。
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game5_1_7_q1_1_yangyang",
                        "",
                        "记住图片的位置。",
                        "",
                        "",
                        new String[] {"", "", "adam", ""}
                ),
                new JadeVoiceInfo("quiz_game5_1_7_q1_2_yangyang",
                        "p1[word1]p2[word2]p3",
                        "把_____和_____找出来。",
                        "",
                        "",
                        new String[] {"", "", "adam", ""}
                )
        };
    }
}
