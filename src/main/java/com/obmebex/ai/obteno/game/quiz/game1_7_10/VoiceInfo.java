/*
 * Declares the prompt voices that QuizGame1_7_10World picks by questionType, each with [color] and
 * [word] gaps: q1 asks for all capital letters of a colour and q2 for all small letters. It also
 * declares the Chinese names of four colours: blue, green, red and yellow.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * These four colours are the same four names that QuizGame1_7_10World maps to a pool colour.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game1_7_10_q1_yangyang", "p1[color]p2[word]",
                        "找到所有_____的字母大_____。",
                        "", "",
                        new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game1_7_10_q2_yangyang", "p1[color]p2[word]",
                        "找到所有_____的字母小_____。",
                        "", "",
                        new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("<blue_zh>", "",
                        "蓝色",
                        "", "",
                        new String[] {"", "", "", ""}),
                new JadeVoiceInfo("<green_zh>", "",
                        "绿色",
                        "", "",
                        new String[] {"", "", "", ""}),
                new JadeVoiceInfo("<red_zh>", "",
                        "红色",
                        "", "",
                        new String[] {"", "", "", ""}),
                new JadeVoiceInfo("<yellow_zh>", "",
                        "黄色",
                        "", "",
                        new String[] {"", "", "", ""}),
        };
    }
}
