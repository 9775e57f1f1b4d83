/*
 * Declares the one voice entry that the world plays through the tutor as its spoken instruction
 * for this quiz.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo(
                    "quiz_game1_2_2_q1_yangyang",
                    "", "点一点小怪物，听听他们在说什么，把对应的字母放进方框里。", "", "",
                    new String[]{"", "", "adam", ""}
            )
        };
    }

}
