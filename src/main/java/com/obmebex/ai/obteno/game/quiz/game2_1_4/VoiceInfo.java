/*
 * Defines the tutor's spoken prompt for each question type, keyed to match the name the world
 * builds from questionType. The q1 and q2 templates place the [word] voice, the target letter
 * registered by the asset, between two parts. q3 and q4 reference the q1 and q2 entries by
 * bracketed key, so they reuse those prompts, while the asset still gives them whole-word choice
 * voices. The q1 and q3 text asks for all words starting with the letter, and the q2 and q4 text
 * asks for the words.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "quiz_game2_1_4_q1_yangyang",
                        "p1[word]p2",
                        "把开头字母是_____的所有单词，放进空格里。",
                        "", "", new String[]{
                    "", "", "adam", ""
                }
                ),
                new JadeVoiceInfo(
                        "quiz_game2_1_4_q2_yangyang",
                        "p1[word]p2",
                        "把开头字母是_____的单词，放进空格里。",
                        "", "", new String[]{
                    "", "", "adam", ""
                }
                ),
                new JadeVoiceInfo(
                        "quiz_game2_1_4_q3_yangyang",
                        "[quiz_game2_1_4_q1_yangyang]",
                        "把开头字母是_____的所有单词，放进空格里。",
                        "", "", new String[]{
                    "", "", "adam", ""
                }
                ),
                new JadeVoiceInfo(
                        "quiz_game2_1_4_q4_yangyang",
                        "[quiz_game2_1_4_q2_yangyang]",
                        "把开头字母是_____的单词，放进空格里。",
                        "", "", new String[]{
                    "", "", "adam", ""
                }
                )
        };
    }
}
