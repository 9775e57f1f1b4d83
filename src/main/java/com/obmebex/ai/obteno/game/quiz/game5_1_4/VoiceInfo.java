/*
 * Registers one spoken instruction for the game5_1_4 quiz under its voice key, with its text and a
 * four-element string array.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game5_1_4_q1_yangyang", "",
                "记住小怪物们想要哪个东西，然后把图片放到它们举着的牌子上。",
                "", "", new String[] {"", "", "adam", ""}),
        };
    }
}
