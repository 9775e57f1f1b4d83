/*
 * Builds the voice table for dialogue 1 as one array of JadeVoiceInfo entries, each keyed by a
 * string id such as s_dialogue1_5_yangyang. SDialogue1World names three of these ids in its
 * finalAudios. The fifth argument splits the entries into story lines, game prompts and response
 * entries.
 */
package com.obmebex.ai.obteno.game.s.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {


    public VoiceInfo() {
        // Keep each id unique and spelled exactly as SDialogue1World lists it. In the second
        // argument, the two game entries carry a [name] token (p1[name]p2 and [name]p1), and their
        // text has a ____ blank. The three single-word responses carry an audio path under
        // /audio/voice/dialogue/, while the story entries and the sentence response leave it
        // empty. The _4 and _4a entries use a different third element in the trailing array from
        // every other entry. The is.mp3 path is also used by dialogue 2.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_dialogue1_1_yangyang", "", "It is sunny.", "", "story",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue1_1a_yangyang", "", "外面是晴天。", "", "story",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue1_2_yangyang", "p1[name]p2", "awesome! ____跟我说，It is sunny.", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue1_3_yangyang", "[name]p1", "____跟我说，It is sunny.", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue1_4_chicken", "", "What is the weather like?", "", "story",
                        new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("s_dialogue1_4a_chicken", "", "天气怎么样？", "", "story",
                        new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("s_dialogue1_5_yangyang", "", "你学会了吗？当别人问你外面天气怎么样的时候，如果是晴天，你可以说：", "", "story",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue1_5a_yangyang", "", "It is sunny. 外面是晴天。", "", "story",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue1_6_yangyang", "",
                        "这里的晴天，sunny，可以替换成，windy 刮风，或者，cloudy，多云。你可以说：it is cloudy. 今天多云。", "",
                        "story", new String[]{"", "", "adam", ""}),

                // game response

                // it
                new JadeVoiceInfo("s_dialogue1_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response",
                        new String[]{"", "", "adam", ""}),
                // is
                new JadeVoiceInfo("s_dialogue1_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response",
                        new String[]{"", "", "adam", ""}),
                // sunny
                new JadeVoiceInfo("s_dialogue1_game1_sunny", "/audio/voice/dialogue/sunny.mp3", "sunny  晴天", "",
                        "response", new String[]{"", "", "adam", ""}),
                // its a sentence
                new JadeVoiceInfo("s_dialogue1_game1_sentence", "", "It is sunny. 外面是晴天。", "", "response",
                        new String[]{"", "", "adam", ""}),
        };
    }
}
