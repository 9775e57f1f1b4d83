/*
 * Voice table for dialogue1 with thirteen JadeVoiceInfo entries. Each entry has an id starting
 * f_dialogue1_, a second field that is empty, a [name] pattern or an mp3 path, the spoken text, an
 * empty fourth field, and a category of story, game or response. Each also carries a four-string
 * array whose first and last items are empty and whose middle items are a number string and a
 * speaker tag.
 */
package com.obmebex.ai.obteno.game.f.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The six story entries form three numbered pairs: 1/1a, 4/4a and 5/5a. The two game
        // entries put a [name] pattern in the second field and a ____ blank in the text. Four
        // response entries point at per-word mp3 files under /audio/voice/dialogue/, and the
        // sentence entry has no path.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_dialogue1_1_yangyang", "", "Let me help you.", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue1_1a_yangyang", "", "我来帮你。", "", "story", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("f_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，Let me help you.", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue1_3_yangyang", "[name]p1", "____ 跟我说 Let me help you.", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue1_4_chicken", "", "Thank you!", "", "story", new String[]{"", "2", "dora", ""}),
                new JadeVoiceInfo("f_dialogue1_4a_chicken", "", "谢谢！", "", "story", new String[]{"", "5", "dora", ""}),
                new JadeVoiceInfo("f_dialogue1_5_yangyang", "", "你学会了吗？当你看到有人需要帮忙的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue1_5a_yangyang", "", "Let me help you. 我来帮你。", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("f_dialogue1_game1_let", "/audio/voice/dialogue/let.mp3", "let 让", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue1_game1_me", "/audio/voice/dialogue/me.mp3", "me 我", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("f_dialogue1_game1_help", "/audio/voice/dialogue/help.mp3", "help 帮助", "", "response", new String[]{"", "5", "adam", ""}),
                new JadeVoiceInfo("f_dialogue1_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "13", "adam", ""}),
                new JadeVoiceInfo("f_dialogue1_game1_sentence", "", "Let me help you. 我来帮你。", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
