/*
 * Declares two spoken prompts whose ids match the key the world builds from tag "q1" or "q2". Only
 * the second pattern adds a p2 part after the word.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("quiz_game4_12_11_q1_yangyang", "p1[word]", "来看一看，谁带着_____。", "", "", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game4_12_11_q2_yangyang", "p1[word]p2", "来看看哪只_____带着面具。", "", "", new String[] {"", "", "adam", ""})
        };
    }
}
