/*
 * Registers the spoken question prompt with its text, under the name that playQuestionAudio passes
 * to playTalkSound.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                // 问题音素材
                new JadeVoiceInfo("quiz_game1_2_5_q1_yangyang", "", "点一点小嘴巴来听声音，把它们的声音和正确的字母连起来。", "", "",
                        new String[] {"", "", "adam", ""}),
        };
    }

}
