package com.obmebex.ai.obteno.game.d.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音相关
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries whose second field holds "[name]" put "____" in their text at the same spot; the
        // four single-word responses carry /audio/voice/dialogue paths, while the sentence
        // response leaves that field empty.
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("d_dialogue1_1_yangyang", "", "I want a cookie.", "", "story", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_1a_yangyang", "", "我想要一块饼干。", "", "story", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，I want a cookie.", "", "game", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_3_yangyang", "[name]p1", "____ 跟我说 I want a cookie.", "", "game", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_4_chicken", "", "Here you are.", "", "story", new String[]{"", "1", "dora", ""}),
            new JadeVoiceInfo("d_dialogue1_4a_chicken", "", "给你。", "", "story", new String[]{"", "2", "dora", ""}),
            new JadeVoiceInfo("d_dialogue1_5_yangyang", "", "你学会了吗？当你肚子饿了，想吃东西的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_5a_yangyang", "", "I want a cookie. 我想要一块饼干。", "", "story", new String[]{"", "2", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_6_yangyang", "", "或者说：I want a sandwich. 我想要一个三明治。", "", "story", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"", "18", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_game1_want", "/audio/voice/dialogue/want.mp3", "want 想要", "", "response", new String[]{"", "2", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[]{"", "4", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_game1_cookie", "/audio/voice/dialogue/cookie.mp3", "cookie 饼干", "", "response", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue1_game1_sentence", "", "I want a cookie. 我想要一块饼干。", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
