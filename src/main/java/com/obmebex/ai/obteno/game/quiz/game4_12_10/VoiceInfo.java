/*
 * Defines the single prompt voice, which plays its two parts around the target word supplied
 * through the [word] placeholder.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                // 来把架子上的_____放进篮子里。
                new JadeVoiceInfo("quiz_game4_12_10_q1_yangyang", "p1[word]p2","来把架子上的_____放进篮子里。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
