/*
 * Voice table for the first dialogue, built as one fixed array of twelve entries and stored in the
 * inherited data field.
 */
package com.obmebex.ai.obteno.game.j.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Each entry gives an id, a second string, the subtitle text, an empty field, a category
        // of "story", "game" or "response", and a four-string array whose second element is a
        // number and whose third is adam or dora. Ids ending in "a" hold the Chinese counterpart
        // of the line before them. The two "game" lines use templates such as "p1[name]p2" and
        // "[name]p1" with a "____" gap in their text. The "response" word entries point at mp3
        // paths under /audio/voice/dialogue/.
        JadeVoiceInfo[] voice = {
                new JadeVoiceInfo("j_dialogue1_1_yangyang", "",
                        "What is this?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue1_1a_yangyang", "",
                        "这是什么？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue1_2_yangyang", "p1[name]p2",
                        "great！____ 跟我说，What is this?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue1_3_yangyang", "[name]p1",
                        "____ 跟我说，What is this?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue1_4_chicken", "",
                        "It's a book.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("j_dialogue1_4a_chicken", "",
                        "这是一本书。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("j_dialogue1_5_yangyang", "",
                        "你学会了吗？当你想问别人，这是什么东西的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue1_5a_yangyang", "",
                        "What is this? 这是什么？", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("j_dialogue1_game1_what", "/audio/voice/dialogue/what.mp3",
                        "what 什么", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("j_dialogue1_game1_is", "/audio/voice/dialogue/is.mp3",
                        "is 是", "", "response", new String[]{"", "5", "adam", ""}),
                new JadeVoiceInfo("j_dialogue1_game1_this", "/audio/voice/dialogue/this.mp3",
                        "this 这", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("j_dialogue1_game1_sentence", "",
                        "What is this? 这是什么？", "", "response", new String[]{"", "2", "adam", ""}),


        };
        // This assignment replaces whatever data held after the superclass constructor ran.
        data = voice;
    }
}
