/*
 * Declares the single question voice entry, whose key the world passes to playTalkSound, together
 * with its spoken text.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                // 问题语音
                new JadeVoiceInfo("quiz_game4_12_15_q1_yangyang", "", "看一看，哪只小动物 disguise 成了一只小猴子。", "", "", new String[]{"", "", "adam", ""}),

        };
    }

}
