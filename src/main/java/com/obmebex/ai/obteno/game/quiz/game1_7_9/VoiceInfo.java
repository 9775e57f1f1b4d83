/*
 * Voice table for quiz game1_7_9. The first entry is an instruction template whose bracketed slots
 * color, word1 and word2 sit between parts p1 to p4. The other three entries are keyed by colour
 * name and each carry one text.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game1_7_9_q1_yangyang","p1[color]p2[word1]p3[word2]p4","把所有_____的字母_____和字母_____放进空格里。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<blue_zh>","","蓝色","","",new String[]{"","","",""}),
                new JadeVoiceInfo("<green_zh>","","绿色","","",new String[]{"","","",""}),
                new JadeVoiceInfo("<red_zh>","","红色","","",new String[]{"","","",""})
        };
    }
}
