/*
 * Registers the tutor prompts for q1 and q2, whose Chinese text asks the child to place the words
 * in the spoken order. The second field of q1 wraps [words] between p1 and p2, and q2 refers to q1
 * by id.
 */
package com.obmebex.ai.obteno.game.quiz.game4_11_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game4_11_2_q1_yangyang",
                        "p1[words]p2",
                        "按照语音的顺序，把单词放到台子上，顺序是_____。点点小嘴巴可以再听一遍。", "", "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_11_2_q2_yangyang",
                        "[quiz_game4_11_2_q1_yangyang]",
                        "按照语音的顺序，把单词放到台子上，顺序是_____。点点小嘴巴可以再听一遍。", "", "",
                        new String[]{"", "", "adam", ""}),
        };
    }
}
