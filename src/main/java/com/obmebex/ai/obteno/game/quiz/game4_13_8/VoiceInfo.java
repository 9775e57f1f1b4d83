/*
 * Registers the tutor prompt played by createQuestionAudio, where [word1] and [word2] name the two
 * target voices the asset adds.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game4_13_8_q1_yangyang", "p1[word1]p2[word2]p3", "把_____和_____放到空格里。", "", "", new String[]{"", "", "adam", ""}),
        };
    }

}
