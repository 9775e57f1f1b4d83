/*
 * Defines the scene's voice lines by key: the opening instruction, the replayable hint, the
 * closing line h_scene3_3_z and two wrong-answer responses. Each entry pairs a key with a speaker
 * tag, mixed Chinese and English text, a category (game, hint, responses or empty) and an array of
 * four strings. HScene3World speaks the yangyang lines through its YangYangEntity.
 */
package com.obmebex.ai.obteno.game.h.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_scene3_1_yangyang", "[name]p1",
                        "______试一试按照路线图，拖动小旗子，帮我们找到马场，horse barn. Can you lead us to the correct horse barn?", "",
                        "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("h_scene3_2_yangyang", "[name]p1",
                        "______来拖动小旗子，找到，horse barn. Drag the flag across the map to the correct horse barn.", "", "hint",
                        new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("h_scene3_3_z", "", "找到了！let's go！", "", "",
                        new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("h_scene3_game1_wrong1_yangyang", "",
                        "no no，这里不是，horse barn，look carefully。", "", "responses",
                        new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("h_scene3_game1_wrong2_yangyang", "",
                        "nope，这条路线不对，try again。", "", "responses",
                        new String[] {"", "", "adam", ""}),
        };
    }
}
