/*
 * Declares the question voice entry, whose template places the [word] voice between two segments
 * to fill the blank in the prompt text.
 */
package com.obmebex.ai.obteno.game.quiz.game4_4_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("quiz_game4_4_1_q1_yangyang", "p1[word]p2", "图片上是_____，猜一猜它缺少的字母是什么？", "", "", new String[]{"", "", "adam", ""}),
        };
    }

}
