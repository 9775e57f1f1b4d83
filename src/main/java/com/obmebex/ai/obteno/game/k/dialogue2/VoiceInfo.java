/*
 * Builds the voice table for the weather question. Each entry holds a key, an optional second
 * field, the line's text, an empty slot, a category of story, game or response, and a four-string
 * array whose third slot is adam or dora. Keys ending in "a" hold the Chinese wording of the line
 * just before them.
 */
package com.obmebex.ai.obteno.game.k.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        // Story lines come first, then the two game prompts, then the response entries. The second
        // field of each game prompt contains [name], and its text holds a ____ blank. Each word
        // response points at an mp3 under /audio/voice/dialogue/, while the closing sentence entry
        // has no path. A "2" in the array's second slot appears only on the two lines that join
        // the English question with its Chinese translation.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_dialogue2_1_yangyang", "", "How's the weather?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue2_1a_yangyang", "", "天气怎么样？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: How's the weather?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说: How's the weather?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue2_4_chicken", "", "It's raining today.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("k_dialogue2_4a_chicken", "", "今天下雨了。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("k_dialogue2_5_yangyang", "", "你学会了吗？当你想问别人，今天的天气怎么样的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue2_5a_yangyang", "", "How's the weather? 天气怎么样？", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("k_dialogue2_game1_hows", "/audio/voice/dialogue/hows.mp3", "how's 怎么样", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue2_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue2_game1_weather", "/audio/voice/dialogue/weather.mp3", "weather 天气", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue2_game1_sentence", "", "How's the weather? 天气怎么样？", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
