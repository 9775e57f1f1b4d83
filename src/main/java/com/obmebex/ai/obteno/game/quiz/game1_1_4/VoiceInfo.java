/*
 * Declares the tutor prompts for the three 1.1.4 question types, which QuizGame1_1_4World plays
 * under "quiz_game1_1_4_" plus the question type plus "_yangyang". The q1 prompt has no template.
 * q2 and q3 use "p1[word]p2", whose [word] is filled by the "word" voice that QuizGame1_1_4Asset
 * adds only for q2 and q3, and the blank in their text marks where that word is spoken.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                // @formatter:off
                new JadeVoiceInfo(
                    "quiz_game1_1_4_q1_yangyang", 
                    "", 
                    "点一点来听声音，把发音一样的小怪物，放进下面的方框里。",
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
                    "quiz_game1_1_4_q2_yangyang",
                    "p1[word]p2", 
                    "点一点来听声音，找到在说_____的小怪物，放进下面的方框里。", 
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
                    "quiz_game1_1_4_q3_yangyang",
                    "p1[word]p2", 
                    "点一点来听声音，找到在说字母_____的发音的小怪物，放进下面的方框里。", 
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
