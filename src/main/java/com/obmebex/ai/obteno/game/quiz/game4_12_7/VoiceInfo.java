/*
 * Registers the tutor prompt for this quiz; its [word] placeholder matches the word voice the
 * asset registers.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_12_7_q1_yangyang", "p1[word]p2", "找找看_____在哪里？", "", "", new String[] { "", "", "adam", "" }),
        };
    }

}
