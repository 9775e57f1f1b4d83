/*
 * Registers the two prompt voices that the world selects by type, q1 or q2, whose texts ask for
 * the capital and the lowercase letter respectively. Both use the pattern p1[word]p2.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_6_2_q1_yangyang", "p1[word]p2", "点一点来翻开卡片，把字母大_____放进方框里。", "", "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game1_6_2_q2_yangyang", "p1[word]p2", "点一点来翻开卡片，把字母小_____放进方框里。", "", "",
                        new String[]{"", "", "adam", ""}),

        };
    }
}
