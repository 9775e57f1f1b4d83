/*
 * Declares the world's question voice line, asking which of the shown letter orders is correct.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_4_1_q1_yangyang", "", "看一看字母的排列顺序，哪一个是正确的？", "", "", new String[]{"", "", "adam", ""}),
        };
    }

}
