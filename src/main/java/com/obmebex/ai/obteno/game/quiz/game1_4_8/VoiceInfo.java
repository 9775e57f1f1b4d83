/*
 * Defines two spoken prompts, q1 asking for three capital letters and q2 for three small ones;
 * each pattern inserts the word1, word2 and word3 voices.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏语言
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game1_4_8_q1_yangyang", "p1[word1]p2[word2]p3[word3]", "在字母表里，找到3个字母，大_____, 大______，和大_____。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game1_4_8_q2_yangyang", "p1[word1]p2[word2]p3[word3]", "在字母表里，找到3个字母，小_____, 小______，和小_____。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
