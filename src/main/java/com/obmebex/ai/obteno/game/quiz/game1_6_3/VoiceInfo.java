/*
 * Registers the q1 and q2 prompt voices that the world selects by type. Both use p1[word], and the
 * texts ask the listener to judge whether the named capital or lowercase letter is right, choosing
 * the tick or the cross.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_6_3_q1_yangyang", "p1[word]", "听听我说的话，是对的，就选择对号，不对，就选择错号。这是字母大_____。", "", "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game1_6_3_q2_yangyang", "p1[word]", "听听我说的话，是对的，就选择对号，不对，就选择错号。这是字母小_____。", "", "",
                        new String[]{"", "", "adam", ""}),

        };
    }
}
