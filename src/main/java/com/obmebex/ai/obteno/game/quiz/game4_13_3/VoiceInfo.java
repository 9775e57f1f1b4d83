/*
 * Registers the question prompt under the key questionAudio plays; its pattern holds a [word]
 * slot.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_13_3_q1_yangyang", "p1[word]p2", "把所有的_____放到空格里。", "", "", new String[] { "", "", "adam", "" }), // q1
        };
    }
}
