/*
 * Registers the tutor's prompt voice under the key the World plays, asking the player to link the
 * two halves of the same picture.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("quiz_game4_13_1_q1_yangyang", "", "图片被切成了两半，来把是同一张图片的连起来。", "", "", new String[]{"", "", "adam", ""})
        };
    }
    
}
