/*
 * Declares the text and pattern for the two prompt clips that QuizGame5_1_6World plays by key; the
 * [word] placeholder in the second pattern has the same name as the "word" voice entry added by
 * QuizGame5_1_6Asset.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息类。
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game5_1_6_q1_1_yangyang",
                        "",
                        "记住图片的位置。",
                        "",
                        "",
                        new String[] {"", "", "adam", ""}
                ),
                new JadeVoiceInfo("quiz_game5_1_6_q1_2_yangyang",
                        "p1[word]p2",
                        "把所有的_____找出来。",
                        "",
                        "",
                        new String[] {"", "", "adam", ""}
                )
        };
    }
}
