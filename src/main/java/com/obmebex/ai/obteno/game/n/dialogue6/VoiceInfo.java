/*
 * Fills the voice table for this scene. Each entry holds a key and a second field that is empty, a
 * [name] template or an audio path. It also holds display text, a category of story, game or
 * response, and a four-slot array with a label in its third slot. Entries whose key ends in
 * chicken carry a different label from the rest.
 */
package com.obmebex.ai.obteno.game.n.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Story lines come in pairs: the English line, then a key with an a suffix holding its
        // Chinese text. The two game lines put ____ in the text and a [name] marker in the second
        // field. The response group has five word entries, i, had, a, bad and dream, each with its
        // own audio path and in sentence order. They are followed by the full sentence entry,
        // which has no path.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_dialogue6_1_yangyang", "", "I had a bad dream.", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue6_1a_yangyang", "", "我做了个恶梦。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_dialogue6_2_yangyang", "p1[name]p2", "you got it! ____跟我说，I had a bad dream.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue6_3_yangyang", "[name]p1", "____跟我说，I had a bad dream.", "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_dialogue6_4_chicken", "", "lt's just a dream.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("n_dialogue6_4a_chicken", "", "那只是个梦。", "", "story", new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("n_dialogue6_5_yangyang", "", "你学会了吗？当你做噩梦的时候，可以跟爸爸妈妈，说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue6_5a_yangyang", "", "I had a bad dream. 我做了个恶梦。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("n_dialogue6_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue6_game1_had", "/audio/voice/dialogue/had.mp3", "had 有", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue6_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue6_game1_bad", "/audio/voice/dialogue/bad.mp3", "bad  坏的", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue6_game1_dream", "/audio/voice/dialogue/dream.mp3", "dream  梦", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_dialogue6_game1_sentence", "", "I had a bad dream. 我做了个恶梦。", "", "response", new String[]{"", "", "adam", ""}),

        };
    }

}
