/*
 * Registers one voice entry under the question prompt key, which the missing-letter world plays as
 * its question audio.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_5_3_q1_yangyang", "", "根据字母的排列规律，把缺少的字母放回去。", "", "", new String[]{"", "", "adam", ""}),

        };
    }
}
