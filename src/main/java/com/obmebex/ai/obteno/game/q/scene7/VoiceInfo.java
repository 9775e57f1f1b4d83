/*
 * Holds the four voice lines for scene 7. Each key gives the scene, the line number and the
 * speaker, and the text mixes Chinese and English.
 */
package com.obmebex.ai.obteno.game.q.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏语音信息
 */

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Keys jump from 1 to 8, 9 and 10. Every parameter array starts with "1", and its third
        // item varies between entries. The first line's text contains a slash-delimited token
        // before the word queen.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene7_1_curator",
                        "",
                        "Look! 这里本来展示的是法兰西皇后，/qqq/queen，的雕像。现在就只剩下了底座。",
                        "",
                        "",
                        new String[]{"1", "", "mia", ""}),

                new JadeVoiceInfo("q_scene7_8_yangyang",
                        "",
                        "馆长叔叔，除了皇后，queen，的雕像，还有其他东西不见了吗？Is there anything else missing?",
                        "",
                        "",
                        new String[]{"1", "", "ben", ""}),

                new JadeVoiceInfo("q_scene7_9_curator",
                        "",
                        "嗯，展品都清点过了，只有皇后，queen，的雕像不见了。你们跟我一起去办公室，我把 queen 雕像的详细资料拿给你们。I will show you the files.",
                        "",
                        "",
                        new String[]{"1", "", "mia", ""}),

                new JadeVoiceInfo("q_scene7_10_all",
                        "",
                        "Okay!",
                        "",
                        "",
                        new String[]{"1", "", "ben&kate", ""}),

        };
    }
}
