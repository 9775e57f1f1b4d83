/*
 * Defines two tutor lines, both asking the player to tap pictures to hear them and connect each to
 * its first letter. q1 has an empty pattern, and q2 reuses q1 by naming it in brackets.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game2_2_11_q1_yangyang", "", "点点图片来听声音，把图片和它的第一个字母连起来。","","", new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_2_11_q2_yangyang", "[quiz_game2_2_11_q1_yangyang]", "点点图片来听声音，把图片和它的第一个字母连起来。","","", new String[]{"","","adam",""}),
        };
    }
}
