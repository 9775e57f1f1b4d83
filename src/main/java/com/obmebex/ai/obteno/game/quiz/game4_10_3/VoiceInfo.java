/*
 * Narration table: the q1 entry plays segment p1 followed by the "word" voice, and the q2 entry
 * replays the q1 entry. The two modes therefore differ only in which word recording the asset
 * registers under "word".
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game4_10_3_q1_yangyang", "p1[word]", "猜猜看，下面哪个单词是_____？", "", "", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_10_3_q2_yangyang", "[quiz_game4_10_3_q1_yangyang]", "猜猜看，下面哪个单词是_____？", "", "", new String[] {"", "", "adam", ""}),
        };
    }

}
