/*
 * Registers the tutor prompt for this quiz; its [word] placeholder matches the word voice the
 * asset registers.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_12_5_q1_yangyang", "p1[word]", "这些图片有一半被遮住了，你来在里面找到_____。", "", "", new String[] { "", "", "adam", "" }),
        };
    }

}
