/*
 * Defines the tutor's two spoken instructions, q1 and q2, with the same prompt text; the q2
 * entry's second field names the q1 key in brackets.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("quiz_game4_7_3_q1_yangyang", "", "猜猜看哪个单词跟图片是对应的，把它放在图片的下面。", "", "", new String[] { "", "", "adam", "" }),              new JadeVoiceInfo("quiz_game4_7_3_q2_yangyang", "[quiz_game4_7_3_q1_yangyang]", "猜猜看哪个单词跟图片是对应的，把它放在图片的下面。", "", "", new String[] { "", "", "adam", "" })
        };
    }
}
