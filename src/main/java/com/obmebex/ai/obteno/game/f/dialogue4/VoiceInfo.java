/*
 * Builds this game's voice table: story lines, two game prompts, and word-by-word entries for the
 * practice sentence "Let's do it together."
 */
package com.obmebex.ai.obteno.game.f.dialogue4;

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
        // "p1[name]p2" or "[name]p1", and have a "____" blank in their text. The "response"
        // entries follow the sentence in word order: lets, do, it, together. Each has an mp3 under
        // /audio/voice/dialogue/. A final full-sentence entry has an empty path. Keys ending in
        // yangyang name adam in the last array, and chicken keys name dora; lets.mp3 and it.mp3
        // also appear in dialogue3's table.
        this.data = new JadeVoiceInfo[] {
                //=====================================================================
                // 下面为 剧情内容
                //=====================================================================

                // 开场
                new JadeVoiceInfo("f_dialogue4_1_yangyang","", "Let's do it together.", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue4_1a_yangyang","", "我们一起做吧。", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue4_2_yangyang","p1[name]p2", "great！____ 跟我一起说: Let's do it together.", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue4_3_yangyang","[name]p1", "____ 跟我一起说：Let's do it together.", "", "game", new String[]{"", "1", "adam", ""}),
                //转场
                new JadeVoiceInfo("f_dialogue4_4_chicken","", "This puzzle is hard.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("f_dialogue4_4a_chicken","", "这个拼图好难。", "", "story", new String[]{"", "1", "dora", ""}),
                // 关键句
                new JadeVoiceInfo("f_dialogue4_5_yangyang","", "你学会了吗？如果你想要帮助别的小朋友，跟他一起做一些事情的时候，可以对他说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue4_5a_yangyang","", "Let's do it together. 我们一起做吧。", "", "story", new String[]{"", "2", "adam", ""}),

                //=====================================================================
                // 下面为 点字连句
                //=====================================================================
                new JadeVoiceInfo("f_dialogue4_game1_lets","/audio/voice/dialogue/lets.mp3", "let's 让我们", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("f_dialogue4_game1_do","/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("f_dialogue4_game1_it","/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("f_dialogue4_game1_together","/audio/voice/dialogue/together.mp3", "together 一起", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue4_game1_sentence","", "Let's do it together. 我们一起做吧。", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }

}
