/*
 * Registers the spoken prompt that createQuestionAudio plays, with its Chinese text asking for the
 * right letters in alphabet order.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_4_3_q1_yangyang", "", "按照字母表的顺序，把正确的字母放进空格里。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
