/*
 * Registers the tutor prompt played by createQuestionAudio; [word] names the target voice the
 * asset registers.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game4_13_7_q1_yangyang", "p1[word]", "来找到所有的_____。", "", "", new String[]{"", "", "adam", ""}),
        };
    }

}
