/*
 * Defines two tutor prompts, q1 and q2, chosen by the questionType argument. Each speaks the
 * asset's sentence_en voice in the slot between its p1 and p2 parts.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    @SuppressWarnings("serial")
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("quiz_game8_1_3_q1_yangyang", "p1[sentence_en]p2", "当小朋友和你说_____的时候，你应该说什么？把正确答案选出来。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game8_1_3_q2_yangyang", "p1[sentence_en]p2", "你说了什么，小朋友会回答_____？把正确答案选出来。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
