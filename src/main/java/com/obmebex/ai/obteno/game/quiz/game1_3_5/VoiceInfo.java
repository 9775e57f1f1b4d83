/*
 * Registers the single voice key the world plays as its intro, quiz_game1_3_5_q1_yangyang,
 * together with its Chinese prompt text.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                // quiz_game1_3_5
                new JadeVoiceInfo("quiz_game1_3_5_q1_yangyang", "", "把大写字母和小写字母连起来。", "", "", new String[]{"", "", "adam", ""}),
            };
    }

}
