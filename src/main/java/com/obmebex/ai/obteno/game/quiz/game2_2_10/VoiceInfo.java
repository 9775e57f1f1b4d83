/*
 * Defines the tutor lines for four question types. q1 and q3 have a pattern with a [word] token
 * between two parts; q1 asks about a picture's first letter and q3 about its last letter. q2 and
 * q4 reuse q1 and q3 by naming them in brackets.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game2_2_10_q1_yangyang", "p1[word]p2", "把打头字母是_____的图片，放到空格里。","","", new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_2_10_q2_yangyang", "[quiz_game2_2_10_q1_yangyang]", "把打头字母是_____的图片，放到空格里。","","", new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_2_10_q3_yangyang", "p1[word]p2", "把结尾字母是_____的图片，放到空格里。","","", new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_2_10_q4_yangyang", "[quiz_game2_2_10_q3_yangyang]", "把结尾字母是_____的图片，放到空格里。","","", new String[]{"","","adam",""}),
        };
    }
}
