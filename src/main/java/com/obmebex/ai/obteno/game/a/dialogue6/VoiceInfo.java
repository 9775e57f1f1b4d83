/*
 * Voice table for the "How old are you?" dialogue, built once in the constructor as a fixed array.
 * Story entries pair each English line with its Chinese version. The two game prompts carry a
 * [name] template in the second field and a ____ blank in the text, and both prompt the child to
 * repeat "hello How old are you?". Response entries give one clip for each of the five words,
 * hello, how, old, are and you, each backed by a shared mp3 under /audio/voice/dialogue/, then one
 * entry for the full sentence with no path.
 */
package com.obmebex.ai.obteno.game.a.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every id starts with a_dialogue6_, and the story and prompt ids come before the game1
        // word responses. The word entries follow the order the words are spoken, hello first, and
        // the closing sentence entry joins them. A word added to that sentence therefore also
        // needs its own response entry here.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("a_dialogue6_1_yangyang", "", "How old are you?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_1a_yangyang", "", "你几岁了？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: hello How old are you?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：hello How old are you?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_4_chicken", "", "I’m five years old.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue6_4a_chicken", "", "我5岁。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue6_5_yangyang", "", "你学会了吗？当你想问其他小朋友几岁的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_5a_yangyang", "", "How old are you? 你几岁了？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_game1_hello", "/audio/voice/dialogue/hello.mp3", "hello 你好", "", "response", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_game1_how", "/audio/voice/dialogue/how.mp3", "how 怎么样", "", "response", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_game1_old", "/audio/voice/dialogue/old.mp3", "old 老", "", "response", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_game1_are", "/audio/voice/dialogue/are.mp3", "are 是", "", "response", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "13", "adam", ""}),
                new JadeVoiceInfo("a_dialogue6_game1_sentence", "", "hello! How old are you? 你好，你几岁了？", "", "response", new String[]{"", "1", "adam", ""}),

        };
    }
}
