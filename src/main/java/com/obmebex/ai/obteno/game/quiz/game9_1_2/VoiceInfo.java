/*
 * Defines the tutor's question voice entry, keyed by the name the world plays, whose path embeds
 * the "word" entry the asset registers.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo(
                        "quiz_game9_1_2_q1_yangyang",
                        "p1[word]",
                        "你，阳阳，和小z一起去了哪里，找_____？",
                        "", "",
                        new String[]{"", "", "adam", ""}),

        };
    }
}
