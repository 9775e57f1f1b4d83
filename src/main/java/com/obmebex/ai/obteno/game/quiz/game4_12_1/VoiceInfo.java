package com.obmebex.ai.obteno.game.quiz.game4_12_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The question voice nests the sentence voice, which nests "word", the entry the asset
        // adds at runtime. These keys must stay in step.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_12_1_q1_yangyang", "p1[quiz_game4_12_1_sentence_yangyang]p2", "听听我说的话，是对的就选对号，不对就选错号。_____。 点一点小嘴巴可以再听一遍。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_12_1_sentence_yangyang", "p1[word]", "这是_____。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
