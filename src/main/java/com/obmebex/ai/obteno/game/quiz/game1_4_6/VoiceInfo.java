/*
 * Declares the tutor prompts for q1 and q2, matching createYangyangSound's keys; both templates
 * insert the asset's "word" voice through [word].
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        JadeVoiceInfo[] data = {
                new JadeVoiceInfo("quiz_game1_4_6_q1_yangyang", "p1[word]", "在字母表里，找到字母大_____。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game1_4_6_q2_yangyang", "p1[word]", "在字母表里，找到字母小_____。", "", "", new String[]{"", "", "adam", ""}),
        };
        this.data = data;
    }
}
