/*
 * Declares the tutor voice lines for the six question types, one entry per type with id
 * quiz_game2_2_9_qN_yangyang, which the world selects from the asset's question type. Each entry
 * holds a segment pattern and a prompt text with a blank for the target letter or sound.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {

        // Entries q1, q3, q4 and q6 use p1[word]p2, which places the asset's registered word voice
        // between two parts. Entries q2 and q5 name the q1 and q4 ids instead, and their text
        // matches those entries. Entries q3 and q6 ask for the first or last sound, which fits the
        // asset's use of the obteno voice for those types.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("quiz_game2_2_9_q1_yangyang",
                        "p1[word]p2",
                        "点点图片来听声音，找到用字母_____开头的单词，把它们放到上面的方框里。",
                        "",
                        "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game2_2_9_q2_yangyang",
                        "[quiz_game2_2_9_q1_yangyang]",
                        "点点图片来听声音，找到用字母_____开头的单词，把它们放到上面的方框里。",
                        "",
                        "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game2_2_9_q3_yangyang",
                        "p1[word]p2",
                        "听一听哪个单词的第一个声音是_____，把它们放到上面的方框里。",
                        "",
                        "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game2_2_9_q4_yangyang",
                        "p1[word]p2",
                        "点点图片来听声音，找到用字母_____结尾的单词，把它们放到上面的方框里。",
                        "",
                        "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game2_2_9_q5_yangyang",
                        "[quiz_game2_2_9_q4_yangyang]",
                        "点点图片来听声音，找到用字母_____结尾的单词，把它们放到上面的方框里。",
                        "",
                        "", new String[]{ "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game2_2_9_q6_yangyang",
                        "p1[word]p2",
                        "听一听哪个单词的最后一个声音是_____，把它们放到上面的方框里。",
                        "",
                        "", new String[]{ "", "", "adam", "" }),
        };

    }

}
