/*
 * Defines the question prompt voice; its template plays p1, then the words, sentence_en and
 * sentence_zh voices from the asset's voice table, then p2.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game8_1_1_q1_yangyang", "p1[words][sentence_en][sentence_zh]p2",
                        "用下面的单词拼出_____，_____，_____。点一点喇叭可以再听一遍。", "", "", new String[]{"", "", "adam", ""}
                ),
        };
    }
}
