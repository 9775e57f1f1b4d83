/*
 * Defines the two spoken prompts, q1 and q2, which the world selects by the quiz type argument.
 * The q2 entry names the q1 entry in brackets, and both carry the same prompt text.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("quiz_game4_8_3_q1_yangyang", "",
                "看一看这些单词的开头字母，把它们分类放进字母盒子里。",
                "", "", new String[] {"", "", "adam", "",}),

            new JadeVoiceInfo("quiz_game4_8_3_q2_yangyang", "[quiz_game4_8_3_q1_yangyang]",
                "看一看这些单词的开头字母，把它们分类放进字母盒子里。",
                "", "", new String[] {"", "", "adam", "",}),

        };

    }
}
