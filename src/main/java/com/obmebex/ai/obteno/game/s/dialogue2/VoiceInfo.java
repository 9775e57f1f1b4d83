/*
 * Builds the voice table for dialogue 2 in the same layout as dialogue 1: story lines, two game
 * prompts, and response entries for each word of the taught sentence plus the whole sentence.
 * Unlike dialogue 1, SDialogue2World does not assign finalAudios from these ids.
 */
package com.obmebex.ai.obteno.game.s.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 说话练习：How is the weather?
 */
public class VoiceInfo extends JadeVoiceInfo {


    public VoiceInfo() {
        // The four word responses (how, is, the, weather) carry audio paths under
        // /audio/voice/dialogue/, and is.mp3 is the same file dialogue 1 uses. The whole-sentence
        // response and the story entries leave that argument empty. The two game entries put a
        // [name] token in the second argument and a ____ blank in their text. The entry for "the"
        // has no gloss after the word, unlike the other word entries. Only the _4 and _4a entries
        // use a different third element in the trailing array.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_dialogue2_1_yangyang", "", "How is the weather?", "", "story",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue2_1a_yangyang", "", "天气怎么样？", "", "story",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue2_2_yangyang", "p1[name]p2", "bingo! ____跟我说，How is the weather?", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue2_3_yangyang", "[name]p1", "____跟我说，How is the weather?", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue2_4_chicken", "", "It is beautiful today.", "", "story",
                        new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("s_dialogue2_4a_chicken", "", "今天天气很好。", "", "story",
                        new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("s_dialogue2_5_yangyang", "", "你学会了吗？当你想问别人外面天气怎么样的时候，可以说：", "", "story",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue2_5a_yangyang", "", "How is the weather? 天气怎么样？", "", "story",
                        new String[]{"", "", "adam", ""}),
                // game response

                // how
                new JadeVoiceInfo("s_dialogue2_game1_how", "/audio/voice/dialogue/how.mp3", "how 怎么样", "",
                        "response", new String[]{"", "", "adam", ""}),
                // is
                new JadeVoiceInfo("s_dialogue2_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response",
                        new String[]{"", "", "adam", ""}),
                // the
                new JadeVoiceInfo("s_dialogue2_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response",
                        new String[]{"", "", "adam", ""}),
                // weather
                new JadeVoiceInfo("s_dialogue2_game1_weather", "/audio/voice/dialogue/weather.mp3", "weather 天气", "",
                        "response", new String[]{"", "", "adam", ""}),
                // whole sentence
                new JadeVoiceInfo("s_dialogue2_game1_sentence", "", "How is the weather? 天气怎么样？", "",
                        "response", new String[]{"", "", "adam", ""}),
        };
    }
}
