/*
 * Single narration entry: segment p1, both sentence recordings, p2, the target word voice, then
 * p3, all using keys the asset registers.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game4_10_4_q1_yangyang", "p1[sentence1][sentence2]p2[word]p3", "下面这句句子是_____。在句子里把_____的卡片找出来。点一点小嘴巴可以再听一遍哦。", "", "", new String[] {"", "", "adam", ""}),
        };
    }

}
