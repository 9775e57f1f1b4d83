/*
 * Builds the voice table for the "would you like to dance" dialogue. Each entry holds a key, a
 * source field, display text, an empty field, a category and a four-string array. The keys that
 * HDialogue7World.finalAudios names must appear here. Entries run in this order: story lines, game
 * prompts, the chicken's reply, the closing summary, then response clips.
 */
package com.obmebex.ai.obteno.game.h.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Jade Voice Info
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * 语音信息
     */
    public VoiceInfo() {
        super();
        // Keys ending in yangyang use "adam" and chicken keys use "dora". The two "game" prompts
        // carry the patterns "p1[name]p2" and "[name]p1", and their text leaves a "____" gap for
        // the name. The single-word "response" clips point to mp3 files under
        // /audio/voice/dialogue/ in sentence order: would, you, like, to, dance. The "to" entry
        // gives the English word without a Chinese gloss. The second array value is mostly "1",
        // but it differs for some: "2" for 5a and the sentence, "16" for you and "6" for to.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_dialogue7_1_yangyang", "", "Would you like to dance?", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_1a_yangyang", "", "来跳舞吗？", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: Would you like to dance?", "", "game",
                        new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：Would you like to dance?", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_4_chicken", "", "Yes! Let's dance!", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("h_dialogue7_4a_chicken", "", "好的，我们来跳舞。", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("h_dialogue7_5_yangyang", "",
                        "你学会了吗？当你想邀请别人一起玩的时候，可以说：would you like to，如果想一起跳舞，dance，你可以说：",
                        "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_5a_yangyang", "", "Would you like to dance? 来跳舞吗？", "", "story", new String[] { "", "2", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_6_yangyang", "", "这里的跳舞 dance 还可以换成画画 draw，你可以说，Would you like to draw? 来画画吗？", "", "story",
                        new String[] { "", "1", "adam", "" }),

                new JadeVoiceInfo("h_dialogue7_game1_would", "/audio/voice/dialogue/would.mp3", "would 会", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[] { "", "16", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_game1_like", "/audio/voice/dialogue/like.mp3", "like 喜欢", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_game1_to", "/audio/voice/dialogue/to.mp3", "to", "", "response", new String[] { "", "6", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_game1_dance", "/audio/voice/dialogue/dance.mp3", "dance 跳舞", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("h_dialogue7_game1_sentence", "", "Would you like to dance? 来跳舞吗？", "", "response",
                        new String[] { "", "2", "adam", "" }) };
    }
}
