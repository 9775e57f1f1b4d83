/*
 * Declares the question voice entry, whose template plays one segment followed by the picked
 * word's voice for the spelling prompt.
 */
package com.obmebex.ai.obteno.game.quiz.game4_4_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_4_2_q1_yangyang", "p1[word]", "左右移动字母，拼出_____。", "", "", new String[]{"", "", "adam", ""}),
        };
    }

}
