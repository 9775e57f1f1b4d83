/*
 * Registers four spoken prompts for quiz game4_8_2, keyed q1 to q4 to match the id the world
 * builds from questionType. The q1 and q3 scripts insert the word1 and word2 voices that the asset
 * registers. The q2 and q4 entries name q1 and q3 in brackets and carry the same text.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game4_8_2_q1_yangyang", "p1[word1]p2[word2]p3", "小狮子想要第一个音是_____的单词，小兔子想要第一个音是_____的单词。来把正确的单词拿给他们。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_8_2_q2_yangyang", "[quiz_game4_8_2_q1_yangyang]", "小狮子想要第一个音是_____的单词，小兔子想要第一个音是_____的单词。来把正确的单词拿给他们。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_8_2_q3_yangyang", "p1[word1]p2[word2]p3", "小狮子想要最后一个音是_____的单词，小兔子想要第一个音是_____的单词。来把正确的单词拿给他们。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_8_2_q4_yangyang", "[quiz_game4_8_2_q3_yangyang]", "小狮子想要最后一个音是_____的单词，小兔子想要第一个音是_____的单词。来把正确的单词拿给他们。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
