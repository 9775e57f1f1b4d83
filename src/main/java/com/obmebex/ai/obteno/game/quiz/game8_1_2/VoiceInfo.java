/*
 * Defines the single tutor prompt line, whose bracketed slot is filled by the asset's sentence_zh
 * voice.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    @SuppressWarnings("serial")
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("quiz_game8_1_2_q1_yangyang", "p1[sentence_zh]", "来找一找，哪句话的意思是_____。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
