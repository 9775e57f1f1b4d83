/*
 * Registers the prompt voice keyed quiz_game4_13_5_q1_yangyang, which the world plays when the
 * variant argument is q1.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_13_5_q1_yangyang", "", "看一看哪几只cats是小朋友disguise成的。", "", "", new String[] { "", "", "adam", "" }), // q1
        };
    }
}
