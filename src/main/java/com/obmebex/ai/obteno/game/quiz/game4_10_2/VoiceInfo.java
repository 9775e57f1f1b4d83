/*
 * Defines the two prompt entries the world picks by question type; q2 has the same text as q1 and
 * its sequence names the q1 entry.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game4_10_2_q1_yangyang", "", "点点单词来听声音，找到哪个单词的第一个音跟其他两个单词不一样。",
                        "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_10_2_q2_yangyang", "[quiz_game4_10_2_q1_yangyang]", "点点单词来听声音，找到哪个单词的第一个音跟其他两个单词不一样。",
                        "", "", new String[]{"", "", "adam", ""})
        };
    }
}
