/*
 * Lists the voice lines for the first dialogue, on asking the time. Each entry holds a key, a
 * second field, display text, an empty field, a category and a four-slot array. The second field
 * is empty, a marker pattern such as "[name]p1", or an mp3 path. In the array, only the third slot
 * is filled: "adam" for yangyang keys and "dora" for chicken keys. Story entries come in pairs,
 * with the "a"-suffixed key holding the Chinese version.
 */
package com.obmebex.ai.obteno.game.u.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{
    public VoiceInfo() {
        super();

        // The two "game" prompts put "____" in their text where the second field carries a [name]
        // marker. The "response" entries pair one word of the question with its mp3 path and
        // translation. They end with the full sentence, whose path is empty.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("u_dialogue1_1_yangyang", "", "What time is it?", "", "story", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue1_1a_yangyang", "", "现在几点了?", "", "story", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue1_2_yangyang", "p1[name]p2", "fantastic! ____跟我说，What time is it?", "", "game", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue1_3_yangyang", "[name]p1", "____跟我说，What time is it?", "", "game", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue1_4_chicken", "", "It's four o'clock.", "", "story", new String[]{"", "","dora", ""}),
                new JadeVoiceInfo("u_dialogue1_4a_chicken", "", "现在4点。", "", "story", new String[]{"", "","dora", ""}),
                new JadeVoiceInfo("u_dialogue1_5_yangyang", "", "你学会了吗？当你想知道现在几点了，可以这样问：", "", "story", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue1_5a_yangyang", "", "What time is it? 现在几点了?", "", "story", new String[]{"", "","adam", ""}),

                new JadeVoiceInfo("u_dialogue1_game1_what", "/audio/voice/dialogue/what.mp3", "what 什么", "", "response", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue1_game1_time", "/audio/voice/dialogue/time.mp3", "time 时间", "", "response", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue1_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue1_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue1_game1_sentence", "", "What time is it? 现在几点了?", "", "response", new String[]{"", "","adam", ""}),
        };
    }
}
