/*
 * Holds the voice table for this lesson, one entry per clip. Each entry gives a clip key, a second
 * field, the spoken text, a category of story, game or response, and a four-string array. The
 * second field holds an audio path on the single-word entries and a bracketed pattern on the two
 * game prompts, and is empty otherwise. Keys use a g_dialogue5_ prefix with a scene number and an
 * optional a suffix for the paired Chinese line.
 */
package com.obmebex.ai.obteno.game.g.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The sorry and i word entries point at the same audio files as the matching dialogue4
        // entries, so replacing either file changes both lessons. Unlike dialogue4, the word
        // entries here carry different numbers in the second slot of their arrays. The sentence
        // entry has no path and gives the full sentence in both languages.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_dialogue5_1_yangyang", "", "Sorry, I can't play today.", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_1a_yangyang", "", "对不起，我今天不能一起玩。", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: Sorry, I can't play today.", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：Sorry, I can't play today.", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_4_chicken", "", "That's alright.", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("g_dialogue5_4a_chicken", "", "没关系。", "", "story", new String[] { "", "4", "dora", "" }),
                new JadeVoiceInfo("g_dialogue5_5_yangyang", "", "你学会了吗？当好朋友想约你一起玩，但你刚好今天有事的时候，可以跟他说：", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_5a_yangyang", "", "Sorry, I can't play today. 对不起，我今天不能一起玩。", "", "story", new String[] { "", "2", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_game1_sorry", "/audio/voice/dialogue/sorry.mp3", "sorry 对不起", "", "response", new String[] { "", "6", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] { "", "16", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_game1_cant", "/audio/voice/dialogue/cant.mp3", "can't 不能", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_game1_play", "/audio/voice/dialogue/play.mp3", "play 玩", "", "response", new String[] { "", "6", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_game1_today", "/audio/voice/dialogue/today.mp3", "today 今天", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue5_game1_sentence", "", "Sorry, I can't play today. 对不起，我今天不能一起玩。", "", "response", new String[] { "", "2", "adam", "" }),
        };
    }

}
