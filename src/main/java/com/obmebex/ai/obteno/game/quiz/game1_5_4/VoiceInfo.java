/*
 * Registers one voice entry under the question prompt key that the case-sorting world plays as its
 * question audio.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_5_4_q1_yangyang", ""
                        , "根据牌子上的字母排列，左右移动下面的字母，把它们排好。", "", "", new String[]{"", "", "adam", ""}),

        };
    }
}
