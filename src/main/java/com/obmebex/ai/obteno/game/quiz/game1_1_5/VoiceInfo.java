/*
 * Declares the tutor prompts for the five 1.1.5 question types, which QuizGame1_1_5World plays
 * under "quiz_game1_1_5_" plus the question type plus "_yangyang". The q1 prompt has no template.
 * q2 to q5 use "p1[word]p2", whose [word] is the "word" voice that QuizGame1_1_5Asset adds for
 * exactly those four types, and the blank in their text marks where it is spoken. The q1–q3 texts
 * ask for the monster that does not match, and the q4 and q5 texts for the one that does, in line
 * with how the asset voices v_monster_1.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                // @formatter:off
                new JadeVoiceInfo(
                    "quiz_game1_1_5_q1_yangyang", 
                    "", 
                    "点一点来听声音，把发音不一样的小怪物找出来。",
                    "",
                    "",
                    new String[]{
                        "",
                        "",
                        "adam",
                        ""
                    }
                ),
                new JadeVoiceInfo(
                    "quiz_game1_1_5_q2_yangyang",
                    "p1[word]p2", 
                    "点一点来听声音，找到不是在说_____的小怪物。", 
                    "",
                    "",
                    new String[]{
                        "",
                        "",
                        "adam",
                        ""
                    }
                ),
                new JadeVoiceInfo(
                    "quiz_game1_1_5_q3_yangyang",
                    "p1[word]p2", 
                    "点一点来听声音，找到不是在说字母_____的发音的小怪物。", 
                    "",
                    "",
                    new String[]{
                        "",
                        "",
                        "adam",
                        ""
                    }
                ),
                new JadeVoiceInfo(
                    "quiz_game1_1_5_q4_yangyang",
                    "p1[word]p2", 
                    "点一点来听声音，找到在说_____的小怪物。", 
                    "",
                    "",
                    new String[]{
                        "",
                        "",
                        "adam",
                        ""
                    }
                ),
                new JadeVoiceInfo(
                    "quiz_game1_1_5_q5_yangyang",
                    "p1[word]p2", 
                    "点一点来听声音，找到在说字母_____的发音的小怪物。", 
                    "",
                    "",
                    new String[]{
                        "",
                        "",
                        "adam",
                        ""
                    }
                ),
                // @formatter:on
        };
    }

}
