/*
 * Fills the voice table for dialogue4 with fifteen JadeVoiceInfo entries. Each entry is keyed by a
 * b_dialogue4_ id and carries display text, a category and a four-string array. Story entries hold
 * the spoken lines in English and Chinese; the 5, 5a and 6 entries are the three keys
 * BDialogue4World sets as finalAudios. Game entries are prompts whose text leaves a ____ blank and
 * whose second field holds a [name] token. Response entries pair a single word, or the whole
 * sentence, with its translation.
 */
package com.obmebex.ai.obteno.game.b.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The five word responses point their second field at mp3 files under
        // /audio/voice/dialogue, while the story entries and the sentence response leave that
        // field empty.
        data = new JadeVoiceInfo[] {
            //@formatter:off
            new JadeVoiceInfo("b_dialogue4_1_yangyang", "", "I am five years old.", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_1a_yangyang", "", "我5岁了。", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_2_yangyang", "p1[name]p2", "great！____ 跟我一起说: I am five years old.", "", "game", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_3_yangyang", "[name]p1", "____ 跟我一起说：I am five years old.", "", "game", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_4_chicken", "", "Hello! How old are you?", "", "story", new String[] { "", "1", "dora", "" }),
            new JadeVoiceInfo("b_dialogue4_4a_chicken", "", "你好，你几岁了？", "", "story", new String[] { "", "1", "dora", "" }),
            new JadeVoiceInfo("b_dialogue4_5_yangyang", "", "你学会了吗？当别人问你几岁了的时候，如果你今年5岁，可以回答说:", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_5a_yangyang", "", "I am five years old. 我5岁了。", "", "story", new String[] { "", "2", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_6_yangyang", "", "如果你今年4岁，可以回答说: I am four years old. 我4岁了。", "", "story", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] { "", "18", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_game1_am", "/audio/voice/dialogue/am.mp3", "am 是", "", "response", new String[] { "", "4", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_game1_five", "/audio/voice/dialogue/five.mp3", "five 五", "", "response", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_game1_years", "/audio/voice/dialogue/years.mp3", "years 年", "", "response", new String[] { "", "1", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_game1_old", "/audio/voice/dialogue/old.mp3", "old 老", "", "response", new String[] { "", "2", "adam", "" }),
            new JadeVoiceInfo("b_dialogue4_game1_sentence", "", "I am five years old. 我5岁了。", "", "response", new String[] { "", "2", "adam", "" }),
            //@formatter:on
        };
    }

}
