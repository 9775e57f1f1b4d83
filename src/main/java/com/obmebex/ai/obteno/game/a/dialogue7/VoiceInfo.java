/*
 * Voice table for the "bye bye" dialogue, built once in the constructor as a fixed array. Story
 * entries pair each English line with its Chinese version, and the two game prompts carry a [name]
 * template and a ____ blank before "bye bye abby". Only two word responses exist, bye and abby,
 * each backed by a shared mp3 under /audio/voice/dialogue/. The repeated "bye" in the sentence
 * reuses the single bye entry, and a last entry holds the whole sentence with no path.
 */
package com.obmebex.ai.obteno.game.a.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every id starts with a_dialogue7_, and the story and prompt ids come before the game1
        // word responses. The word entries cover each distinct word of the sentence once, so a new
        // word in the sentence also needs its own response entry here.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("a_dialogue7_1_yangyang", "", "bye bye", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue7_1a_yangyang", "", "再见", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: bye bye abby", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：bye bye abby", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue7_4_chicken", "", "bye！See you tomorrow.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue7_4a_chicken", "", "再见，明天见。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue7_5_yangyang", "", "你学会了吗？当你要走了，可以跟朋友们说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue7_5a_yangyang", "", "bye bye 再见", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue7_game1_bye", "/audio/voice/dialogue/bye.mp3", "bye 再见", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue7_game1_abby", "/audio/voice/dialogue/abby.mp3", "Abby", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("a_dialogue7_game1_sentence", "", "bye bye abby 再见 abby", "", "response", new String[]{"", "1", "adam", ""}),
        };
    }
}
