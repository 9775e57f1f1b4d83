/*
 * Builds this game's voice table: story lines, two game prompts, and word-by-word entries for the
 * practice sentence "Let's clean it up."
 */
package com.obmebex.ai.obteno.game.f.dialogue3;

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
        // entries follow the sentence in word order: lets, clean, it, up. Each has an mp3 under
        // /audio/voice/dialogue/. A final full-sentence entry has an empty path. Keys ending in
        // yangyang name adam in the last array, and chicken keys name dora; lets.mp3 and it.mp3
        // are also used by dialogue4's table.
        this.data = new JadeVoiceInfo[] {
                //=====================================================================
                // 下面为 剧情内容
                //=====================================================================

                // 开场
                new JadeVoiceInfo("f_dialogue3_1_yangyang","", "Let's clean it up.", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue3_1a_yangyang","", "我们来打扫干净。", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue3_2_yangyang","p1[name]p2", "awesome！____ 跟我一起说: Let's clean it up.", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue3_3_yangyang","[name]p1", "____ 跟我一起说: Let's clean it up.", "", "game", new String[]{"", "1", "adam", ""}),
                //转场
                new JadeVoiceInfo("f_dialogue3_4_chicken","", "Oops! I spilled my juice.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("f_dialogue3_4a_chicken","", "哎呀，我把果汁弄洒了。", "", "story", new String[]{"", "1", "dora", ""}),
                // 关键句
                new JadeVoiceInfo("f_dialogue3_5_yangyang","", "你学会了吗？当别人不小心把东西弄脏了，比如把果汁洒在了地上，你可以对他说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue3_5a_yangyang","", "Let's clean it up. 我们来打扫干净。", "", "story", new String[]{"", "2", "adam", ""}),

                //=====================================================================
                // 下面为 点字连句
                //=====================================================================
                new JadeVoiceInfo("f_dialogue3_game1_lets","/audio/voice/dialogue/lets.mp3", "let's 让我们", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("f_dialogue3_game1_clean","/audio/voice/dialogue/clean.mp3", "clean 打扫", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue3_game1_it","/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("f_dialogue3_game1_up","/audio/voice/dialogue/up.mp3", "up 上面", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue3_game1_sentence","", "Let's clean it up. 我们来打扫干净。", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }

}
