/*
 * Declares the tutor voice entries for both question types; the q2 entry refers to the q1 entry by
 * bracketed key, and both carry the same prompt text.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_6_1_q1_yangyang", "", "点点图片来听一听它们的第一个字母是什么声音，然后把图片放到正确的空格里。", "", "", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_6_1_q2_yangyang", "[quiz_game4_6_1_q1_yangyang]", "点点图片来听一听它们的第一个字母是什么声音，然后把图片放到正确的空格里。", "", "", new String[] {"", "", "adam", ""}),
        };
    }
}
