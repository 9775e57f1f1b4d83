/*
 * Lists the fixed question prompt and one entry per answer choice. Choice keys are v_choice_ plus
 * the control tag, which is how the world's select action finds them.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game9_1_5_q1_yangyang", "", "我们在苹果森林，apple forest 里遇见了谁？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_choice_1","apple_fairy.mp3","苹果精灵","","response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_choice_2","a_fairy.mp3","A精灵","","response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_choice_3","alligator.mp3","alligator 鳄鱼","","response", new String[]{"", "", "adam", ""})
        };
    }

}
