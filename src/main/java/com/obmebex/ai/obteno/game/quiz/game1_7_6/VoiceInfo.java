/*
 * Lists the spoken prompts for variants q1 to q5 of this quiz. Each entry has a voice key, a
 * segment pattern and the sentence that is shown.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each pattern places numbered parts around [word1] and [word2], in the same order as the
        // two blanks in the sentence. Only q2 ends with p3, because its sentence goes on after the
        // second blank while the others end there. The variants differ in which letter forms the
        // blanks ask for, and q2 asks for letters other than the two it names.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "quiz_game1_7_6_q1_yangyang",
                        "p1[word1]p2[word2]",
                        "找到2个字母，字母_____和字母_____。",
                        "", "",
                        new String[]{
                                "", "", "adam", ""}),

                new JadeVoiceInfo(
                        "quiz_game1_7_6_q2_yangyang",
                        "p1[word1]p2[word2]p3",
                        "找到2个不是字母_____和字母_____的字母。",
                        "", "",
                        new String[]{
                                "", "", "adam", ""}),

                new JadeVoiceInfo(
                        "quiz_game1_7_6_q3_yangyang",
                        "p1[word1]p2[word2]",
                        "找到2个字母，字母大_____和字母大_____。",
                        "", "",
                        new String[]{
                                "", "", "adam", ""}),

                new JadeVoiceInfo(
                        "quiz_game1_7_6_q4_yangyang",
                        "p1[word1]p2[word2]",
                        "找到2个字母，字母小_____和字母小_____。",
                        "", "",
                        new String[]{
                                "", "", "adam", ""}),

                new JadeVoiceInfo(
                        "quiz_game1_7_6_q5_yangyang",
                        "p1[word1]p2[word2]",
                        "找到2个字母，字母大_____和字母小_____。",
                        "", "",
                        new String[]{
                                "", "", "adam", ""}),
        };
    }

}
