/*
 * Lists every voice line of the dialogue2 chapter as JadeVoiceInfo entries: an English story line
 * with its Chinese version, two game prompts, a reply pair, a closing explanation with the
 * sentence, then one response entry per word and one for the whole sentence. Each id starts with
 * h_dialogue2_, and each entry's category is story, game or response.
 */
package com.obmebex.ai.obteno.game.h.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{

    /**
     * Fills the inherited data array once, in the order of the ids' numbering, with story and game
     * lines first and the word entries last.
     */
    public VoiceInfo() {
        // The second field is empty for story lines, holds a pattern containing [name] for the two
        // game entries whose text has a ____ blank, and holds an mp3 path under
        // /audio/voice/dialogue/ for each word entry; the full-sentence response has no path. Word
        // entries run in sentence order: do, you, want, to, play, with, me.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("h_dialogue2_1_yangyang", "", "Do you want to play with me?"
                        , "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_1a_yangyang", "", "跟我一起玩好吗？"
                        , "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: Do you want to play with me?"
                        , "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说: Do you want to play with me?"
                        , "", "game", new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("h_dialogue2_4_chicken", "", "Yes, let's play."
                        , "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("h_dialogue2_4a_chicken", "", "好的，我们来玩吧。"
                        , "", "story", new String[]{"", "1", "dora", ""}),

                new JadeVoiceInfo("h_dialogue2_5_yangyang", "", "你学会了吗？当你想邀请好朋友跟你一起玩的时候，你还可以这样问他："
                        , "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_5a_yangyang", "", "Do you want to play with me? 跟我一起玩好吗？"
                        , "", "story", new String[]{"", "2", "adam", ""}),

                new JadeVoiceInfo("h_dialogue2_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "16", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_game1_want", "/audio/voice/dialogue/want.mp3", "want 想要", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_game1_to", "/audio/voice/dialogue/to.mp3", "to", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_game1_play", "/audio/voice/dialogue/play.mp3", "play 玩", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_game1_with", "/audio/voice/dialogue/with.mp3", "with 和", "", "response", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_game1_me", "/audio/voice/dialogue/me.mp3", "me 我", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("h_dialogue2_game1_sentence", "", "Do you want to play with me? 跟我一起玩好吗？"
                        , "", "response", new String[]{"", "2", "adam", ""}),


        };
    }
}
