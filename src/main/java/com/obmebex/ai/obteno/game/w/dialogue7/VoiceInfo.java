/*
 * Builds the voice table for the dialogue7 lesson, with thirteen JadeVoiceInfo entries. Each entry
 * has a key, a second field, the spoken text, an empty fourth field, a category, and a four-slot
 * array in which only the third slot is filled. Every key starts with w_dialogue7_.
 * WDialogue7World looks up three of these entries by key, so renaming an entry means changing that
 * world's list as well.
 */
package com.obmebex.ai.obteno.game.w.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频说明
 **/
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The entries fall into three categories. Seven are "story": 1, 1a, 4, 4a, 5, 5a and 6. Two
     * are "game": 2 and 3. Four are "response": the game1 keys. The chicken lines put "dora" in
     * the third array slot, and every other line puts "adam" there.
     */
    public VoiceInfo() {
        // In the two game entries, the second field holds a [name] marker that lines up with the
        // ____ blank in their text. Only the game1 response entries carry an mp3 path, which
        // points under /audio/voice/dialogue/ and is named after the word the entry teaches. The
        // sentence entry has no path. The order here is also the order of the array.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("w_dialogue7_1_yangyang", "", "I love summer.", "", "story", new String[] {
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("w_dialogue7_1a_yangyang", "", "我喜欢夏天。", "", "story", new String[] {
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("w_dialogue7_2_yangyang", "p1[name]p2", "perfect! ____跟我说，I love summer.",
                        "", "game",
                        new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue7_3_yangyang", "[name]p1", "____跟我说，I love summer.", "", "game",
                        new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue7_4_chicken", "", "What is your favorite season?", "", "story", new String[]{
                        "", "", "dora", ""
                }),
                new JadeVoiceInfo("w_dialogue7_4a_chicken", "", "你最喜欢的季节是哪个？", "", "story", new String[]{
                        "", "", "dora", ""
                }),
                new JadeVoiceInfo("w_dialogue7_5_yangyang", "", "你学会了吗？当别人问你最喜欢哪个季节的时候，如果你喜欢夏天，可以说：", "", "story",
                        new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue7_5a_yangyang", "", "I love summer. 我喜欢夏天。", "", "story", new String[]
                        {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue7_6_yangyang", "", "这里的夏天 summer， 可以换成其他季节，比如冬天 winter，可以说：l like winter. 我喜欢冬天。",
                        "", "story",
                        new String[] {
                                "", "", "adam", ""
                        }),
                // 表层游戏
                new JadeVoiceInfo("w_dialogue7_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response",
                        new String[]{
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue7_game1_love", "/audio/voice/dialogue/love.mp3", "love 爱", "",
                        "response",
                        new String[]{
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue7_game1_summer", "/audio/voice/dialogue/summer.mp3", "summer  夏天", "",
                        "response", new String[]{
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("w_dialogue7_game1_sentence", "", "I love summer. 我喜欢夏天。",
                        "", "response", new String[]{
                        "", "", "adam", ""
                }),
        };
    }
}
