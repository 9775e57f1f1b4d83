/*
 * Lists the voice lines of the dialogue7 lesson as JadeVoiceInfo entries held in the inherited
 * data array. The fifth argument sorts them into three groups. "story" lines pair the English
 * sentence with its Chinese version, and "game" prompts repeat the sentence. "response" entries
 * cover each word of the sentence and then the full sentence. Each entry ends with a four-string
 * array whose third item is "dora" for the two chicken lines and "adam" for all the others.
 */
package com.obmebex.ai.obteno.game.m.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Only the five game1 word entries give an mp3 path in the second argument, and
        // game1_sentence leaves it empty. The two game prompts put strings containing "[name]"
        // there and begin their text with a "____" blank. All remaining entries leave that
        // argument empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_dialogue7_1_yangyang", "", "Can I take a nap?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_1a_yangyang", "", "我可以午睡一下吗？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: Can I take a nap?", "", "game",new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：Can I take a nap?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_4_chicken", "", "Yes, sure!", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("m_dialogue7_4a_chicken", "", "当然可以！", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("m_dialogue7_5_yangyang", "", "你学会了吗？当你有点困了，想午睡一下，可以这样问：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_5a_yangyang", "", "Can I take a nap? 我可以午睡一下吗？", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[]{"", "8", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "", "response", new String[]{"", "16", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_game1_take", "/audio/voice/dialogue/take.mp3", "take 拿", "", "response", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_game1_nap", "/audio/voice/dialogue/nap.mp3", "nap 午睡", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("m_dialogue7_game1_sentence", "", "Can I take a nap? 我可以午睡一下吗？", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
