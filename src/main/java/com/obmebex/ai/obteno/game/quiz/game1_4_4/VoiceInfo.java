/*
 * Registers the spoken prompt played by createQuestionAudio, with its Chinese text asking to place
 * letter cards in alphabet order.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_4_4_q1_yangyang", "", "根据字母表的顺序，把字母卡片，放进正确的位置。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
