/*
 * Builds the voice table for the dialogue6 lesson, with thirteen JadeVoiceInfo entries. Each entry
 * has a key, a second field, the spoken text, an empty fourth field, a category, and a four-slot
 * array in which only the third slot is filled. Every key starts with w_dialogue6_.
 * WDialogue6World looks up three of these entries by key, so renaming an entry means changing that
 * world's list as well.
 */
package com.obmebex.ai.obteno.game.w.dialogue6;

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
                new JadeVoiceInfo("w_dialogue6_1_yangyang", "", "I like swimming.", "", "story", new String[] {
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("w_dialogue6_1a_yangyang", "", "我喜欢游泳。", "", "story", new String[] {
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("w_dialogue6_2_yangyang", "p1[name]p2", "good job! ____跟我说，I like swimming.",
                        "",
                        "game", new String[] {
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("w_dialogue6_3_yangyang", "[name]p1", "____跟我说，I like swimming.", "", "game",
                        new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue6_4_chicken", "", "Which sport do you like?", "", "story", new String[]{
                        "", "", "dora", ""
                }),
                new JadeVoiceInfo("w_dialogue6_4a_chicken", "", "你喜欢哪种运动？", "", "story", new String[]{
                        "", "", "dora", ""
                }),
                new JadeVoiceInfo("w_dialogue6_5_yangyang", "", "你学会了吗？当好朋友问你最喜欢哪种运动的时候，如果你喜欢游泳，可以说：", "", "story",
                        new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue6_5a_yangyang", "", "I like swimming. 我喜欢游泳。", "", "story", new String[]
                        {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue6_6_yangyang", "", "这里的游泳 swimming 可以换成其他你喜欢的运动，比如篮球 basketball，可以说：I like basketball. " +
                        "我喜欢打篮球。", "", "story",
                        new String[] {
                                "", "", "adam", ""
                        }),
                // 表层游戏
                new JadeVoiceInfo("w_dialogue6_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response",
                        new String[]{
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue6_game1_like", "/audio/voice/dialogue/like.mp3", "like 喜欢", "",
                        "response",
                        new String[]{
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("w_dialogue6_game1_swimming", "/audio/voice/dialogue/swimming.mp3", "swimming  游泳", "",
                        "response", new String[]{
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("w_dialogue6_game1_sentence", "", "I like swimming. 我喜欢游泳。",
                        "", "response", new String[]{
                        "", "", "adam", ""
                }),
        };
    }
}
