/*
 * Declares the single tutor prompt, q1, whose second field references the "word" voice that the
 * asset maps to the target letter's reading.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {


    public VoiceInfo() {

        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_2_3_q1_yangyang", "p1[word]", "选出哪张图片的第一个字母是_____。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
