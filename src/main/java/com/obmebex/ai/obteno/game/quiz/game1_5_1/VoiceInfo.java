/*
 * Declares the single voiced prompt clip, keyed by the name the world's question audio plays.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game1_5_1_q1_yangyang", "", "按照格子里的字母，把正确的卡片放上去。", "", "", new String[] {"", "", "adam", ""})
        };
    }
}
