/*
 * Declares the one spoken prompt of this quiz under the id the world always plays, with a p1 part,
 * the word and a p2 part.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_12_12_q1_yangyang", "p1[word]p2", "看看_____躲在哪块石头后面。", "", "", new String[] {"", "", "adam", ""})
        };
    }
}
