/*
 * Defines the fixed voices for this quiz. One is the tutor's question entry, with its question
 * text, played by the world's audio factory. Four entries, v_choice_1 to v_choice_4, each pair an
 * mp3 file with English text and are marked "response". The world plays v_choice_<tag> when a bone
 * is selected, so bone tags must fall in 1 to 4 to find an entry.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo(
                        "quiz_game9_1_3_q1_yangyang",
                        "",
                        "找出哪个是求救的信号？", "", "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_choice_1", "sos.mp3", "sos",
                "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_choice_2", "parking.mp3", "parking",
                        "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_choice_3", "red_cross.mp3", "red cross",
                        "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_choice_4", "exit.mp3", "exit",
                        "", "response", new String[]{"", "", "adam", ""})

        };
    }
}
