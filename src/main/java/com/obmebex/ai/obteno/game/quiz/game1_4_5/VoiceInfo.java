/*
 * Declares the tutor's two prompt lines, keyed to match createYangyangSound for q1 and q2.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Only the q2 entry has a template, p1[words]p2, whose [words] is the voice
        // QuizGame1_4_5Asset registers for q2 alone.
        JadeVoiceInfo[] data = {
                new JadeVoiceInfo(
                        "quiz_game1_4_5_q1_yangyang",
                        "",
                        "按照字母表的顺序，把字母按顺序放到台子上。",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "quiz_game1_4_5_q2_yangyang",
                        "p1[words]p2",
                        "按照_____的顺序，把字母按顺序放到台子上。",
                        "",
                        "",
                        new String[]{"", "", "", ""}),
        };
        this.data = data;
    }
}
