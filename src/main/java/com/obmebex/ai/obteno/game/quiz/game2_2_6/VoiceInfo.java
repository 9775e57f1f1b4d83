/*
 * Declares one narration entry per question type. Bracketed names in the second field are voice
 * keys filled at play time, such as word1 and word2 for q1 and word for q2. q3 names the q2 entry
 * in brackets and repeats its text.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频描述文件
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("quiz_game2_2_6_q1_yangyang", "p1[word1]p2[word2]p3", "来把_____和_____这两张单词卡片放进格子里。", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("quiz_game2_2_6_q2_yangyang", "p1[word]p2", "来把第一个音是_____的单词卡片，放进格子里。", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("quiz_game2_2_6_q3_yangyang", "[quiz_game2_2_6_q2_yangyang]", "来把第一个音是_____的单词卡片，放进格子里。", "", "", new String[]{"", "", "adam", ""}),
        };
    }

}
