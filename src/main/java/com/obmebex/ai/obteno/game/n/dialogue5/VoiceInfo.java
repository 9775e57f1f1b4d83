/*
 * Fills the voice table for this scene. Each entry holds a key and a second field that is empty, a
 * [name] template or an audio path. It also holds display text, a category of story, game or
 * response, and a four-slot array with a label in its third slot. Entries whose key ends in
 * chicken carry a different label from the rest.
 */
package com.obmebex.ai.obteno.game.n.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Story lines come in pairs: the English line, then a key with an a suffix holding its
        // Chinese text. The two game lines put ____ in the text and a [name] marker in the second
        // field. The response entries give one word each with its own audio path, three in all,
        // then the whole sentence with no path.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_dialogue5_1_yangyang", "", "I am nervous.", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue5_1a_yangyang", "", "我好紧张。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_dialogue5_2_yangyang", "p1[name]p2", "great! ____跟我说，I am nervous.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue5_3_yangyang", "[name]p1", "____跟我说，I am nervous.", "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_dialogue5_4_chicken", "", "Hold my hand.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("n_dialogue5_4a_chicken", "", "握住我的手。", "", "story", new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("n_dialogue5_5_yangyang", "", "你学会了吗？当你觉得很紧张的时候，可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue5_5a_yangyang", "", "I am nervous. 我好紧张。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue5_game1_am", "/audio/voice/dialogue/am.mp3", "am 是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue5_game1_nervous", "/audio/voice/dialogue/nervous.mp3", "nervous  紧张", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue5_game1_sentence", "", "I am nervous. 我好紧张。", "", "response", new String[]{"", "", "adam", ""}),

        };
    }

}
