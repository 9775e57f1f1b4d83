/*
 * Declares the single intro voice for this quiz, keyed to match the world's talk sound. Its
 * [sentence] slot is filled by the asset's "sentence" voice, the chosen answer's clip.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "quiz_game8_1_8_q1_yangyang",
                        "p1[sentence]p2",
                        "想一想，_____，应该说什么？",
                        "",
                        "",
                        new String[]{
                                "",
                                "",
                                "adam",
                                ""})
        };
    }
}
