/*
 * Registers two tutor prompts asking the player to put all matching lowercase (q1) or uppercase
 * (q2) letters into the boxes; the world picks one by voice key.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_3_6_q1_yangyang", "",
                        "看一看小怪物嘴巴里的字母，把跟它们对应的所有小写字母放进方框里。",
                        "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game1_3_6_q2_yangyang", "",
                        "看一看小怪物嘴巴里的字母，把跟它们对应的所有大写字母放进方框里。",
                        "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
