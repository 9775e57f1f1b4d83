/*
 * Defines the voice lines for this round. The question template interleaves p1 to p3 with the
 * [word1] and [word2] blanks, and there is one entry each for blue, green, red, left, middle and
 * right.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // word1 and word2 are the names that QuizGame4_12_3Asset.getVoiceInfoListDefault registers
        // for the target word and for the color or position.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_12_3_q1_yangyang", "p1[word1]p2[word2]p3", "来把_____的图片，放进_____盒子里。"
                        , "", "", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("<blue_zh>", "", "蓝色", "", "",new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("<green_zh>", "", "绿色", "", "", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("<red_zh>", "", "红色", "", "", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("<left_quiz>", "", "左边的", "", "", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("<middle_quiz>", "", "中间的", "", "", new String[] {"", "", "adam", ""}),

                // 最右侧的
                new JadeVoiceInfo("<right_quiz>", "", "右边的", "", "", new String[] {"", "", "adam", ""}),
        };
    }
}
