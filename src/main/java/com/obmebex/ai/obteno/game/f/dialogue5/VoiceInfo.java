package com.obmebex.ai.obteno.game.f.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 发音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Fills only the inherited data array; no other state is set, so each new VoiceInfo carries
     * its own copy of the table.
     */
    public VoiceInfo() {
        // In two story pairs, an English line is followed by its Chinese version under the same
        // key plus "a" (1 and 1a, 4 and 4a). Only the two "game" entries carry a second argument,
        // "p1[name]p2" or "[name]p1", and have a "____" blank in their text. The six "response"
        // word entries follow the sentence in order: i, will, get, it, for, you. Each has an mp3
        // under /audio/voice/dialogue/. A final full-sentence entry has an empty path. Keys ending
        // in yangyang name adam in the last array, and chicken keys name dora. it.mp3 is shared
        // with the dialogue3 and dialogue4 tables, so replacing that file changes all three games.
        this.data = new JadeVoiceInfo[] {
                //=====================================================================
                // 下面为 剧情内容
                //=====================================================================

                // 开场
                new JadeVoiceInfo("f_dialogue5_1_yangyang","", "I will get it for you.", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue5_1a_yangyang","", "我拿给你。", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue5_2_yangyang","p1[name]p2", "wonderful！____ 跟我一起说: I will get it for you.", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue5_3_yangyang","[name]p1", "____ 跟我一起说：I will get it for you.", "", "game", new String[]{"", "1", "adam", ""}),
                //转场
                new JadeVoiceInfo("f_dialogue5_4_chicken","", "I can't get the book.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("f_dialogue5_4a_chicken","", "我拿不到那本书。", "", "story", new String[]{"", "1", "dora", ""}),
                // 关键句
                new JadeVoiceInfo("f_dialogue5_5_yangyang","", "你学会了吗？当你去帮别人拿东西的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue5_5a_yangyang","", "I will get it for you. 我拿给你。", "", "story", new String[]{"", "2", "adam", ""}),

                //=====================================================================
                // 下面为 点字连句
                //=====================================================================
                new JadeVoiceInfo("f_dialogue5_game1_i","/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"", "18", "adam", ""}),
                new JadeVoiceInfo("f_dialogue5_game1_will","/audio/voice/dialogue/will.mp3", "will 是", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("f_dialogue5_game1_get","/audio/voice/dialogue/get.mp3", "get 拿", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue5_game1_it","/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("f_dialogue5_game1_for","/audio/voice/dialogue/for.mp3", "for", "", "response", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("f_dialogue5_game1_you","/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "13", "adam", ""}),
                new JadeVoiceInfo("f_dialogue5_game1_sentence","", "I will get it for you. 我拿给你。", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }

}
