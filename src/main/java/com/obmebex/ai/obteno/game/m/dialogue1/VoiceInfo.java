package com.obmebex.ai.obteno.game.m.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏语音信息
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry gives an id, a second field, the display text, an empty fourth field, a
        // category ("story", "game" or "response"), and a four-string array. In that array the
        // second element varies (for example "1", "2", "3", "4", "16") and the third is "adam" or
        // "dora". Ids ending in "a" hold the Chinese counterpart of the entry before. The "game"
        // entries carry a "[name]" token in the second field and a "____" blank in the text. Word
        // responses point to mp3 paths under /audio/voice/dialogue/, while the sentence response
        // leaves that field empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_dialogue1_1_yangyang", "", "May I come in?", "",
                        "story", new String[]{"", "1", "adam", ""}), new JadeVoiceInfo("m_dialogue1_1a_yangyang", "",
                        "我可以进来吗？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("m_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，May I come in?", "",
                        "game", new String[]{"", "1", "adam", ""}), new JadeVoiceInfo("m_dialogue1_3_yangyang",
                        "[name]p1", "____ 跟我说，May I come in?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("m_dialogue1_4_chicken", "", "Yes, welcome!", "",
                        "story", new String[]{"", "1", "dora", ""}), new JadeVoiceInfo("m_dialogue1_4a_chicken", "",
                        "请进！", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("m_dialogue1_5_yangyang", "", "你学会了吗？当你到别人家里做客，在进门之前你要先问一下：", "",
                        "story", new String[]{"", "1", "adam", ""}), new JadeVoiceInfo("m_dialogue1_5a_yangyang", "",
                        "May I come in? 我可以进来吗？", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("m_dialogue1_game1_may", "/audio/voice/dialogue/may.mp3", "may 可以", "",
                        "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("m_dialogue1_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "",
                        "response", new String[]{"", "16", "adam", ""}),
                new JadeVoiceInfo("m_dialogue1_game1_come", "/audio/voice/dialogue/come.mp3", "come 来", "",
                        "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("m_dialogue1_game1_in", "/audio/voice/dialogue/in.mp3", "in", "",
                        "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("m_dialogue1_game1_sentence", "", "May I come in? 我可以进来吗？", "",
                        "response", new String[]{"", "2", "adam", ""}),};
    }
}
