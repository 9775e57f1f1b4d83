/*
 * Registers the two spoken prompts for quiz game4_8_1 in the inherited data array. Both entries
 * carry the same text, and the q2 entry's second field names the q1 id in brackets.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game4_8_1_q1_yangyang", "", "看一看这些单词的开头字母，把它们分类放进字母盒子里。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_8_1_q2_yangyang", "[quiz_game4_8_1_q1_yangyang]", "看一看这些单词的开头字母，把它们分类放进字母盒子里。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
