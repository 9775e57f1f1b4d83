/*
 * Declares the q1 and q2 instruction voices that the world picks by questionType; both carry the
 * same prompt text, and the q2 entry names the q1 entry in brackets.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[]{

                // @formatter:off
                // 把正确的图片放到对应单词的下面
                new JadeVoiceInfo("quiz_game2_2_7_q1_yangyang", "","点点单词来听声音，把正确的图片，放到单词下面。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game2_2_7_q2_yangyang", "[quiz_game2_2_7_q1_yangyang]","点点单词来听声音，把正确的图片，放到单词下面。", "", "", new String[]{"", "", "adam", ""}),

                };
    }
}
