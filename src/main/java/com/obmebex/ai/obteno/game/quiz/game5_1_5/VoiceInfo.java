/*
 * Lists the four tutor prompts the World plays by key. Each question type has a _1 line asking to
 * memorize the cards and a _2 line asking to find the original cards (q1) or the new ones (q2).
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game5_1_5_q1_1_yangyang", "",
                        "记住这些卡片的样子。", "", "", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game5_1_5_q1_2_yangyang", "",
                        "把原来就在的卡片找出来。", "", "", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game5_1_5_q2_1_yangyang", "",
                        "记住这些卡片的样子。", "", "", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game5_1_5_q2_2_yangyang", "",
                        "把新出来的卡片找出来。", "", "", new String[] {"", "", "adam", ""}),
        };
    }
}
