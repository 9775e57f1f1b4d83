/*
 * Lists two tutor prompts for each question type from q1 to q6: the _1 prompt asks the player to
 * remember where the card is, and the _2 prompt asks them to find it. Keys follow
 * quiz_game5_2_1_<type>_<step>_yangyang, the names QuizGame5_2_1World builds from questionType.
 * Patterns containing [word] take the answer voice the asset registers as "word"; the first
 * prompts of q2 and q3 have no pattern and name no letter. The q2 and q4 texts ask for the
 * uppercase letter, q3 and q5 for the lowercase one, and q6 for the letter by its sound, which
 * matches the asset using the triple voice path for q6.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game5_2_1_q1_1_yangyang", "p1[word]p2", "记住字母_____的卡片在哪里。", "", "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game5_2_1_q1_2_yangyang", "p1[word]p2", "来把字母_____的卡片找出来。", "", "", new String[]{ "", "", "adam", "" }),

                new JadeVoiceInfo("quiz_game5_2_1_q2_1_yangyang", "", "记住卡片的位置。", "", "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game5_2_1_q2_2_yangyang", "p1[word]p2", "来把字母大_____的卡片找出来。", "", "", new String[]{ "", "", "adam", "" }),

                new JadeVoiceInfo("quiz_game5_2_1_q3_1_yangyang", "", "记住卡片的位置。", "", "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game5_2_1_q3_2_yangyang", "p1[word]p2", "来把字母小_____的卡片找出来。", "", "", new String[]{ "", "", "adam", "" }),

                new JadeVoiceInfo("quiz_game5_2_1_q4_1_yangyang", "p1[word]p2", "记住字母大_____的卡片在哪里。", "", "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game5_2_1_q4_2_yangyang", "p1[word]p2", "来把字母大_____的卡片找出来。", "", "", new String[]{ "", "", "adam", "" }),

                new JadeVoiceInfo("quiz_game5_2_1_q5_1_yangyang", "p1[word]p2", "记住字母小_____的卡片在哪里。", "", "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game5_2_1_q5_2_yangyang", "p1[word]p2", "来把字母小_____的卡片找出来。", "", "", new String[]{ "", "", "adam", "" }),

                new JadeVoiceInfo("quiz_game5_2_1_q6_1_yangyang", "p1[word]p2", "记住发_____声音的字母卡片在哪里。", "", "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game5_2_1_q6_2_yangyang", "p1[word]p2", "来把发_____声音的字母卡片找出来。", "", "", new String[]{ "", "", "adam", "" }),
        };
    }
}
