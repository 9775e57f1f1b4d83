/*
 * Declares every voice clip of dialogue 6 in one table, each keyed by a b_dialogue6_ id and
 * carrying its spoken text as the third argument. Entries whose key ends in "a" follow the entry
 * before them with a Chinese or combined English and Chinese line. The two "game" prompts hold a
 * marker string in the second argument and a ____ gap in their text. The word-by-word "response"
 * entries point at shared clips under /audio/voice/dialogue, and the full sentence follows them.
 * Keys 5, 5a and 6 are the ones BDialogue6World names in finalAudios.
 */
package com.obmebex.ai.obteno.game.b.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Entries run in lesson order: the question, two prompts, the chicken's answer, a
        // three-line recap that ends with the cookie example, the five word clips in sentence
        // order, and the whole sentence. Renaming a recap key would break its match with
        // finalAudios in BDialogue6World.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_dialogue6_1_yangyang", "", "Do you like ice cream?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("b_dialogue6_1a_yangyang", "", "你爱吃冰激凌吗?", "", "story", new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("b_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Do you like ice cream?", "", "game", new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("b_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：Do you like ice cream?", "", "game", new String[]{"", "1", "adam", ""}),

                // 问答
                new JadeVoiceInfo("b_dialogue6_4_chicken", "", "Yes, I do!", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("b_dialogue6_4a_chicken", "", "是的，我爱吃。", "", "story", new String[]{"", "1", "dora", ""}),

                new JadeVoiceInfo("b_dialogue6_5_yangyang", "", "你学会了吗？当你想请其他小朋友吃东西的时候，可以问她说：Do you like ____? 在 like 后面加上要吃的东西，如果是冰激凌，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("b_dialogue6_5a_yangyang", "", "Do you like ice cream? 你爱吃冰激凌吗?", "", "story", new String[]{"", "2", "adam", ""}),

                new JadeVoiceInfo("b_dialogue6_6_yangyang", "", "如果是饼干，可以说：Do you like cookies? 你爱吃饼干吗?", "", "story", new String[]{"", "1", "adam", ""}),

                // do
                new JadeVoiceInfo("b_dialogue6_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[]{"", "3", "adam", ""}),
                // you
                new JadeVoiceInfo("b_dialogue6_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "13", "adam", ""}),
                // like
                new JadeVoiceInfo("b_dialogue6_game1_like", "/audio/voice/dialogue/like.mp3", "like 喜欢", "", "response", new String[]{"", "2", "adam", ""}),
                // ice
                new JadeVoiceInfo("b_dialogue6_game1_ice", "/audio/voice/dialogue/ice.mp3", "ice 冰", "", "response", new String[]{"", "1", "adam", ""}),
                // cream
                new JadeVoiceInfo("b_dialogue6_game1_cream", "/audio/voice/dialogue/cream.mp3", "cream 奶油", "", "response", new String[]{"", "1", "adam", ""}),

                // 整句
                new JadeVoiceInfo("b_dialogue6_game1_sentence", "", "Do you like ice cream? 你爱吃冰激凌吗?", "", "response", new String[]{"", "2", "adam", ""}),

        };
    }
}
