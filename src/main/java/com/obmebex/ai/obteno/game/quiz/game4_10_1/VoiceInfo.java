/*
 * Defines two voice entries: the question prompt, and the sentence entry, which has a two-blank
 * text template and a sequence naming the word1 and word2 entries the asset fills in.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game4_10_1_q1_yangyang", "", "点一点小嘴巴，听听我说的对不对，对就选对号，不对就选错号。",
                        "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_10_1_sentence_yangyang", "[word1]p1[word2]", "_____是_____。",
                        "", "", new String[]{"", "", "adam", ""})
        };
    }
}
