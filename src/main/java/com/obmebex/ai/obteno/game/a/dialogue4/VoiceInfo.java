/*
 * Lists the voice lines of the fourth dialogue lesson as JadeVoiceInfo entries made of an id, a
 * second string, display text, an empty field, a role and a four-string array. The order matches
 * the other lessons: an opening story pair in English then Chinese, two game prompts, the
 * chicken's reply pair, a closing story pair, then four word responses and the full sentence.
 */
package com.obmebex.ai.obteno.game.a.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Only the two game entries put a bracketed [name] token in their second string: one has
        // text before and after it, the other only after. Their display text carries a ____ blank.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_dialogue4_1_yangyang", "", "what’s your name？", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue4_1a_yangyang", "", "你叫什么名字？", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue4_2_yangyang", "p1[name]p2", "great！____ 跟我一起说: hello，what’s your name？", "", "game",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue4_3_yangyang", "[name]p1","____ 跟我一起说：hello，what’s your name？", "", "game",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue4_4_chicken", "", "My name is Abby!", "", "story",
                        new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue4_4a_chicken", "", "我叫Abby！", "", "story",
                        new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue4_5_yangyang", "", "你学会了吗？当你想知道别人的名字的时候，可以跟他说:", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue4_5a_yangyang", "", "what’s your name？你叫什么名字？", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue4_game1_hello", "/audio/voice/dialogue/hello.mp3", "hello 你好", "", "response",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue4_game1_whats", "/audio/voice/dialogue/whats.mp3", "what's 什么", "", "response",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue4_game1_your", "/audio/voice/dialogue/your.mp3", "your 你的", "", "response", 
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue4_game1_name", "/audio/voice/dialogue/name.mp3", "name 名字", "", "response", 
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue4_game1_sentence", "", "hello，what’s your name？你好，你叫什么名字？", "", "response",
                        new String[]{"", "1", "adam", ""})
        };
    }
}
