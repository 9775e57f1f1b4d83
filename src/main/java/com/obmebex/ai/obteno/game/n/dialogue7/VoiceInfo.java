/*
 * Fills the voice table for this scene. Each entry holds a key and a second field that is empty, a
 * [name] template or an audio path. It also holds display text, a category of story, game or
 * response, and a four-slot array with a label in its third slot.
 */
package com.obmebex.ai.obteno.game.n.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_dialogue7_1_yangyang", "", "I'm lonely.", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue7_1a_yangyang", "", "我好孤单。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_dialogue7_2_yangyang", "p1[name]p2", "yay! ____跟我说，I'm lonely.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue7_3_yangyang", "[name]p1", "____跟我说，I'm lonely.", "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_dialogue7_4_chicken", "", "Let's play together.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("n_dialogue7_4a_chicken", "", "我们一起玩吧。", "", "story", new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("n_dialogue7_5_yangyang", "", "你学会了吗？当你觉得一个人很孤单的时候，可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue7_5a_yangyang", "", "I'm lonely. 我好孤单。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_dialogue7_game1_im", "/audio/voice/dialogue/im.mp3", "I'm 我是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue7_game1_lonely", "/audio/voice/dialogue/lonely.mp3", "lonely  孤单", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue7_game1_sentence", "", "I'm lonely. 我好孤单。", "", "response", new String[]{"", "", "adam", ""}),

        };
    }

}
