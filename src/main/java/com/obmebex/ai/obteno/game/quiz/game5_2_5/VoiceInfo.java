/*
 * Lists the four tutor voice lines, a memorize prompt and a find prompt for each of q1 and q2. The
 * world builds these ids from questionType, and the q2 find prompt asks for the new cards.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game5_2_5_q1_1_yangyang", "", "记住这些卡片的样子。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game5_2_5_q1_2_yangyang", "", "把原来就在的卡片找出来。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game5_2_5_q2_1_yangyang", "", "记住这些卡片的样子。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game5_2_5_q2_2_yangyang", "", "把新出来的卡片找出来。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
