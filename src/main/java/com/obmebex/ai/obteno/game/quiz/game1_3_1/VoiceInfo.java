/*
 * Registers the two question prompts, q1 and q2, with their spoken text, under the names that
 * playQuestionAudio builds from questionType.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                // 问题音素材
                new JadeVoiceInfo("quiz_game1_3_1_q1_yangyang", "", "看一看卡片上的字母，在下面找到它的小写字母。", "", "",
                        new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("quiz_game1_3_1_q2_yangyang", "", "看一看卡片上的字母，在下面找到它的大写字母。", "", "",
                        new String[] {"", "", "adam", ""}),
        };
    }

}
