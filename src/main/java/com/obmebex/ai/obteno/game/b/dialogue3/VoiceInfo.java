/*
 * Fills the voice table for dialogue3 with fourteen JadeVoiceInfo entries. Each entry is keyed by
 * a b_dialogue3_ id and carries display text, a category and a four-string array. Story entries
 * hold the spoken lines in English and Chinese, and the first pair itself leaves a ____ blank in
 * its text. Game entries are prompts whose text leaves a ____ blank and whose second field holds a
 * [name] token. Response entries pair a single word, or the whole sentence, with its translation.
 */
package com.obmebex.ai.obteno.game.b.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The five word responses, including the one for the name, point their second field at mp3
        // files under /audio/voice/dialogue, while the story entries and the sentence response
        // leave that field empty.
        data = new JadeVoiceInfo[] {
            //@formatter:off
            new JadeVoiceInfo("b_dialogue3_1_yangyang", "", "This is my friend, ____ !", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_1a_yangyang", "", "这是我的好朋友_____", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_2_yangyang", "p1[name]p2", "awesome！____ 跟我一起说: This is my friend, Benny!", "", "game", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_3_yangyang", "[name]p1", "____ 跟我一起说: This is my friend, Benny!", "", "game", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_4_chicken", "", "Hello, Benny!", "", "story", new String[] { "", "1", "dora", "" }),
            new JadeVoiceInfo("b_dialogue3_4a_chicken", "", "你好，Benny！", "", "story", new String[] { "", "1", "dora", "" }),
            new JadeVoiceInfo("b_dialogue3_5_yangyang", "", "你学会了吗？当你想让别人认识你的朋友的时候，你可以说：", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_5a_yangyang", "", "This is my friend! 这是我的好朋友。", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_game1_this", "/audio/voice/dialogue/this.mp3", "this 这", "", "response", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_game1_friend", "/audio/voice/dialogue/friend.mp3", "friend 朋友", "", "response", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_game1_benny", "/audio/voice/dialogue/benny.mp3", "benny", "", "response", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue3_game1_sentence", "", "This is my friend, Benny! 这是我的好朋友 Benny！", "", "response", new String[] { "", "1", "adam", "" }),
            //@formatter:on
        };
    }

}
