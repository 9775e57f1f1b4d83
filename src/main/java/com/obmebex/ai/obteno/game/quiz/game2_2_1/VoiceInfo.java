/*
 * Defines the tutor prompt for each question type under the key the world builds from
 * questionType. q1 and q3 speak a part followed by the [word] voice, and q2 and q4 point back to
 * q1 and q3 by bracketed key. q1 and q2 ask which word's first sound is the given one, while q3
 * and q4 ask which word's is not. That is why the world marks the wrong-list word correct for the
 * last two.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "quiz_game2_2_1_q1_yangyang",
                        "p1[word]",
                        "下面哪个单词的第一个音是_____？",
                        "", "", new String[]{
                    "", "", "adam", ""
                }
                ),
                new JadeVoiceInfo(
                        "quiz_game2_2_1_q2_yangyang",
                        "[quiz_game2_2_1_q1_yangyang]",
                        "下面哪个单词的第一个音是_____？",
                        "", "", new String[]{
                    "", "", "adam", ""
                }
                ),
                new JadeVoiceInfo(
                        "quiz_game2_2_1_q3_yangyang",
                        "p1[word]",
                        "下面哪个单词的第一个音不是_____？",
                        "", "", new String[]{
                    "", "", "adam", ""
                }
                ),
                new JadeVoiceInfo(
                        "quiz_game2_2_1_q4_yangyang",
                        "[quiz_game2_2_1_q3_yangyang]",
                        "下面哪个单词的第一个音不是_____？",
                        "", "", new String[]{
                    "", "", "adam", ""
                }
                )
        };
    }
}
