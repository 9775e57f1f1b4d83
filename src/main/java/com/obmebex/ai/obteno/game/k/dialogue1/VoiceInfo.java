/*
 * Supplies this level's voice table as one fixed array in three groups, marked by the fifth
 * argument: story lines, two game prompts, and response entries for the sentence What are you
 * doing? and its single words. Every id carries the k_dialogue1_ prefix, and no id repeats.
 */
package com.obmebex.ai.obteno.game.k.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Each entry has an id, a second field, display text, an empty fourth field, a category,
        // and a four-string array whose first and last items are empty. The second field is empty
        // for story lines. For the two game prompts it holds a template, p1[name]p2 or [name]p1,
        // and the prompt text has a ____ gap. Each single-word response holds an mp3 path under
        // /audio/voice/dialogue/.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("k_dialogue1_1_yangyang", "", "What are you doing?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue1_1a_yangyang", "", "你在做什么？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，What are you doing?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue1_3_yangyang", "[name]p1", "____ 跟我说，What are you doing?", "", "game", new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("k_dialogue1_4_chicken", "", "I'm writing a letter.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("k_dialogue1_4a_chicken", "", "我在写信。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("k_dialogue1_5_yangyang", "", "你学会了吗？当你想问别人在做什么的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue1_5a_yangyang", "", "What are you doing? 你在做什么？", "", "story", new String[]{"", "2", "adam", ""}),

                new JadeVoiceInfo("k_dialogue1_game1_what", "/audio/voice/dialogue/what.mp3", "what 什么", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("k_dialogue1_game1_are", "/audio/voice/dialogue/are.mp3", "are 是", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("k_dialogue1_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "16", "adam", ""}),
                new JadeVoiceInfo("k_dialogue1_game1_doing", "/audio/voice/dialogue/doing.mp3", "doing 做", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue1_game1_sentence", "", "What are you doing? 你在做什么？", "", "response", new String[]{"", "2", "adam", ""}),

        };
    }
}
