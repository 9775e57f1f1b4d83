/*
 * Fills the voice table for dialogue2 with thirteen JadeVoiceInfo entries. Each entry is keyed by
 * a b_dialogue2_ id and carries display text, a category and a four-string array. Story entries
 * hold the spoken lines in English and Chinese. Game entries are prompts whose text leaves a ____
 * blank and whose second field holds a [name] token. Response entries pair a single word, or the
 * whole sentence, with its translation.
 */
package com.obmebex.ai.obteno.game.b.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The four word responses point their second field at mp3 files under
        // /audio/voice/dialogue, while the story entries and the sentence response leave that
        // field empty.
        data = new JadeVoiceInfo[] {
            //@formatter:off
            new JadeVoiceInfo("b_dialogue2_1_yangyang", "", "Can we be friends?", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue2_1a_yangyang", "", "我们能做好朋友吗?", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: Can we be friends?", "", "game", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说: Can we be friends?", "", "game", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue2_4_chicken", "", "Yes, let's be friends!", "", "story", new String[] { "", "1", "dora", "" }),
            new JadeVoiceInfo("b_dialogue2_4a_chicken", "", "好的，我们来做好朋友。", "", "story", new String[] { "", "1", "dora", "" }),
            new JadeVoiceInfo("b_dialogue2_5_yangyang", "", "你学会了吗？当你想和别人做好朋友的时候，可以跟他说，", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue2_5a_yangyang", "", "Can we be friends? 我们能做好朋友吗?", "", "story", new String[] { "", "2", "adam", "" }),
            new JadeVoiceInfo("b_dialogue2_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[] { "", "4", "adam", "" }),
            new JadeVoiceInfo("b_dialogue2_game1_we", "/audio/voice/dialogue/we.mp3", "we 我们", "", "response", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue2_game1_be", "/audio/voice/dialogue/be.mp3", "be 是", "", "response", new String[] { "", "2", "adam", "" }),
            new JadeVoiceInfo("b_dialogue2_game1_friends", "/audio/voice/dialogue/friends.mp3", "friends 朋友", "", "response", new String[] { "", "2", "adam", "" }),
            new JadeVoiceInfo("b_dialogue2_game1_sentence", "", "can we be friends? 我们能做好朋友吗?", "", "response", new String[] { "", "2", "adam", "" }),
            //@formatter:on
        };
    }

}
