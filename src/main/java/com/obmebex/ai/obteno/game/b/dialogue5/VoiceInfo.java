/*
 * Declares every voice clip of dialogue 5 in one table, each keyed by a b_dialogue5_ id and
 * carrying its spoken text as the third argument. Entries whose key ends in "a" follow the entry
 * before them with a Chinese or combined English and Chinese line. The two "game" prompts hold a
 * marker string in the second argument and a ____ gap in their text. The "response" entries split
 * the target sentence into single words, each pointing at a shared clip under
 * /audio/voice/dialogue, and the full sentence follows them.
 */
package com.obmebex.ai.obteno.game.b.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Entries run in lesson order: the opening question, two prompts, the chicken's answer,
        // the recap pair, the five word clips in sentence order, and then the whole sentence. Keys
        // must stay unique, since each entry is known by its key; the word clips take their paths
        // from /audio/voice/dialogue rather than from this package.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_dialogue5_1_yangyang", "", "Do you want to play?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("b_dialogue5_1a_yangyang", "", "你想一起玩吗?", "", "story", new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("b_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: Do you want to play?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("b_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：Do you want to play?", "", "game", new String[]{"", "1", "adam", ""}),

                // 问答
                new JadeVoiceInfo("b_dialogue5_4_chicken", "", "Yes, let's play together!", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("b_dialogue5_4a_chicken", "", "是的，我们一起玩吧。", "", "story", new String[]{"", "1", "dora", ""}),

                new JadeVoiceInfo("b_dialogue5_5_yangyang", "", "你学会了吗？当你想邀请别人跟你一起玩的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("b_dialogue5_5a_yangyang", "", "Do you want to play? 你想一起玩吗?", "", "story", new String[]{"", "2", "adam", ""}),

                // do
                new JadeVoiceInfo("b_dialogue5_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[]{"", "3", "adam", ""}),
                // you
                new JadeVoiceInfo("b_dialogue5_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "13", "adam", ""}),
                // want
                new JadeVoiceInfo("b_dialogue5_game1_want", "/audio/voice/dialogue/want.mp3", "want 想要", "", "response", new String[]{"", "2", "adam", ""}),
                // to
                new JadeVoiceInfo("b_dialogue5_game1_to", "/audio/voice/dialogue/to.mp3", "to", "", "response", new String[]{"", "3", "adam", ""}),
                // play
                new JadeVoiceInfo("b_dialogue5_game1_play", "/audio/voice/dialogue/play.mp3", "play 玩", "", "response", new String[]{"", "1", "adam", ""}),

                // 整句
                new JadeVoiceInfo("b_dialogue5_game1_sentence", "", "Do you want to play? 你想一起玩吗?", "", "response", new String[]{"", "2", "adam", ""}),

        };
    }
}
