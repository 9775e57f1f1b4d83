/*
 * Defines the spoken prompts. There is one template per question type, where q1 asks for the
 * capital form of the letter and q2 for the small form, each with [color] and [word] slots filled
 * by entries from QuizGame1_6_6Asset. It also holds Chinese names for four colours.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_6_6_q1_yangyang", "p1[color]p2[word]", "来找到_____的字母大_____。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game1_6_6_q2_yangyang", "p1[color]p2[word]", "来找到_____的字母小_____。", "", "", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("<blue_zh>", "", "蓝色", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("<green_zh>", "", "绿色", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("<red_zh>", "", "红色", "", "", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("<yellow_zh>", "", "黄色", "", "", new String[]{"", "", "", ""}),
        };
    }
}
