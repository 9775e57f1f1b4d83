/*
 * Builds the voice line table for this dialogue, where each entry pairs a key with a second field,
 * display text, a category and a four-slot string array. Story lines come as English and Chinese
 * pairs, and the Chinese key carries an extra "a" (1 and 1a, 4 and 4a, 5 and 5a). The two "game"
 * lines put a "[name]" marker in the second field and a "____" blank in the text. Each "response"
 * word entry points at an mp3 under /audio/voice/dialogue/ and shows the word with its Chinese
 * meaning.
 */
package com.obmebex.ai.obteno.game.z.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏资源信息
 */
public class VoiceInfo extends JadeVoiceInfo {


    public VoiceInfo() {
        // Keys follow z_dialogue7_<step>_<speaker>. Lines keyed yangyang put adam in the array's
        // third slot and the chicken lines put dora there, so a new line should keep that pairing.
        // The closing sentence entry is a response with no file path, unlike the single-word
        // responses.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("z_dialogue7_1_yangyang"
                        , "", "Thank you. Have a nice day!", ""
                        , "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_1a_yangyang"
                        , "", "谢谢。祝你有愉快的一天。", ""
                        , "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_2_yangyang"
                        , "p1[name]p2", "bingo! ____跟我说，Thank you. Have a nice day!", ""
                        , "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_3_yangyang"
                        , "[name]p1", "____跟我说，Thank you. Have a nice day!", ""
                        , "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_4_chicken"
                        , "", "You too!", ""
                        , "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("z_dialogue7_4a_chicken"
                        , "", "你也是！", ""
                        , "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("z_dialogue7_5_yangyang"
                        , "", "你学会了吗？当你买完东西要走的时候，别忘了跟收银员表达感谢哦，可以说：", ""
                        , "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_5a_yangyang"
                        , "", "Thank you. Have a nice day! 谢谢。祝你有愉快的一天。", ""
                        , "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_game1_thank"
                        , "/audio/voice/dialogue/thank.mp3", "thank 谢谢", ""
                        , "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_game1_you"
                        , "/audio/voice/dialogue/you.mp3", "you 你", ""
                        , "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_game1_have"
                        , "/audio/voice/dialogue/have.mp3", "have 有", ""
                        , "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_game1_a"
                        , "/audio/voice/dialogue/a.mp3", "a 一", ""
                        , "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_game1_nice"
                        , "/audio/voice/dialogue/nice.mp3", "nice 好", ""
                        , "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_game1_day"
                        , "/audio/voice/dialogue/day.mp3", "day 天", ""
                        , "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue7_game1_sentence"
                        , "", "Thank you. Have a nice day! 谢谢。祝你有愉快的一天。", ""
                        , "response", new String[]{"", "", "adam", ""}),

        };
    }
}
