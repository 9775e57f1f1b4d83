/*
 * Registers two tutor prompts, one per question type, under the keys the world builds from
 * quiz_game1_6_1_ plus the type. Their p1[word] placeholder is filled by the "word" voice that the
 * asset adds for the target letter. The q1 text asks for the capital letter and the q2 text for
 * the lowercase letter.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("quiz_game1_6_1_q1_yangyang", "p1[word]", "来找到字母大_____。", "","", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("quiz_game1_6_1_q2_yangyang", "p1[word]", "来找到字母小_____。", "","", new String[] {"", "", "adam", ""}),
        };
    }
}
