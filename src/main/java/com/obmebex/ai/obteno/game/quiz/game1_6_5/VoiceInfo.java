/*
 * Registers the two question lines, one for each question type, plus a spoken color name for blue,
 * green and yellow. The pattern "p1[word]p2[color]p3" places the letter voice and the color voice
 * between three recorded parts, filled from the asset's "word" and "color" entries.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                // Question
                new JadeVoiceInfo("quiz_game1_6_5_q1_yangyang", "p1[word]p2[color]p3", "来把所有的字母大_____，放进_____的盒子里。", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("quiz_game1_6_5_q2_yangyang", "p1[word]p2[color]p3", "来把所有的字母小_____，放进_____的盒子里。", "", "",
                        new String[] { "", "", "adam", "" }),
                // Color
                new JadeVoiceInfo("<blue_zh>", "", "蓝色", "", "", new String[] { "", "", "", "" }),
                new JadeVoiceInfo("<green_zh>", "", "绿色", "", "", new String[] { "", "", "", "" }),
                new JadeVoiceInfo("<yellow_zh>", "", "黄色", "", "", new String[] { "", "", "", "" }),
        };
    }

}
