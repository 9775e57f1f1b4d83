/*
 * Declares the world's question voice line, asking the player to place the matching uppercase or
 * lowercase letters into the boxes.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_3_7_q1_yangyang", "", "看一看最上面的字母，把跟它们对应的大写或小写字母放进下面的方框里。", "", "", new String[]{"", "", "adam", ""}),
        };
    }

}
