/*
 * Registers the tutor prompt, whose template p1[words]p2 places the asset's words sequence between
 * two parts and asks the player to place the cards in the spoken order.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("quiz_game4_13_2_q1_yangyang", "p1[words]p2", "按照我说的话，把卡片按顺序放到台子上，_____。点点小嘴巴可以再听一遍。", "", "", new String[]{"", "", "adam", ""})
        };
    }
}
