/*
 * Registers the tutor's spoken question prompt under the key played by the world's intro, together
 * with the prompt's text and further string fields.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game5_2_4_q1_yangyang", "",
                        "记住小怪物们想要哪个字母，然后把字母放到它们举着的牌子上。",
                        "", "", new String[]{
                        "", "", "adam", ""}),
        };
    }

}
