/*
 * Builds the voice table for the great-day dialogue as one JadeVoiceInfo array, where every
 * entry's first argument is a distinct name prefixed e_dialogue5_. The fifth argument tags each
 * entry as story, game or response, grouped by scene as the inline comments mark. Story and game
 * entries carry either an empty or a bracketed second argument. Word responses point at clips
 * under /audio/voice/dialogue/, and the full-sentence response has none.
 */
package com.obmebex.ai.obteno.game.e.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Story scenes pair an English line with a Chinese line whose name ends in a, for example
        // e_dialogue5_4_chicken and e_dialogue5_4a_chicken. The word list splits the practice
        // sentence into five words (i, had, a, great, day) and closes with the whole sentence
        // entry.
        data = new JadeVoiceInfo[]{
                //D_1 剧情
                new JadeVoiceInfo("e_dialogue5_1_yangyang", "", "I had a great day!", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue5_1a_yangyang", "", "我今天很开心！", "", "story", new String[]{"", "1", "adam", ""}),
                //D_2 游戏1
                new JadeVoiceInfo("e_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: I had a great day!", "", "game", new String[]{"", "1", "adam", ""}),
                //D_3 游戏1
                new JadeVoiceInfo("e_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：I had a great day!", "", "game", new String[]{"", "1", "adam", ""}),
                //D_4 剧情
                new JadeVoiceInfo("e_dialogue5_4_chicken", "", "Me too!", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("e_dialogue5_4a_chicken", "", "我也是！", "", "story", new String[]{"", "1", "dora", ""}),
                //D_5 剧情 总结
                new JadeVoiceInfo("e_dialogue5_5_yangyang", "", "你学会了吗？当你和好朋友开心地一起玩了一天，到了要回家的时候，可以对他说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue5_5a_yangyang", "", "I had a great day! 我今天很开心！", "", "story", new String[]{"", "2", "adam", ""}),

                //D_game_word 游戏单词
                new JadeVoiceInfo("e_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"", "18", "adam", ""}),
                new JadeVoiceInfo("e_dialogue5_game1_had", "/audio/voice/dialogue/had.mp3", "had 有", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue5_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("e_dialogue5_game1_great", "/audio/voice/dialogue/great.mp3", "great 很棒", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue5_game1_day", "/audio/voice/dialogue/day.mp3", "day 天", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue5_game1_sentence", "", "I had a great day! 我今天很开心！", "", "response", new String[]{"", "2", "adam", ""}),

        };
    }
}
