package com.obmebex.ai.obteno.game.d.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Keys d_dialogue3_5_yangyang, d_dialogue3_5a_yangyang and d_dialogue3_6_yangyang are the ones
 * DDialogue3World lists in finalAudios, so renaming them here means renaming them there too.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // Word responses point at shared files under /audio/voice/dialogue/, such as i.mp3, which
        // the fourth lesson also uses. The sentence response and the story lines leave that field
        // empty, and every entry names adam or dora as the third array element.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_dialogue3_1_yangyang", "",
                        "Can I have a book?", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_1a_yangyang", "",
                        "能给我一本书吗？", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_2_yangyang", "p1[name]p2",
                        "awesome！____ 跟我一起说: Can I have a book?", "", "game",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_3_yangyang", "[name]p1",
                        "____ 跟我一起说: Can I have a book?", "", "game",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_4_chicken", "",
                        "Yes, here you are.", "", "story",
                        new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("d_dialogue3_4a_chicken", "",
                        "好的，给你。", "", "story",
                        new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("d_dialogue3_5_yangyang", "",
                        "你学会了吗？当你想要拿一样东西，比如一本书，" +
                             "可以说：", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_5a_yangyang", "",
                        "Can I have a book? 能给我一本书吗？", "", "story",
                        new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_6_yangyang", "",
                        "如果是一支笔，可以说：Can I have a pen? 能给我一支笔吗？", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response",
                        new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response",
                        new String[]{"", "18", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_game1_have", "/audio/voice/dialogue/have.mp3", "have 有", "", "response",
                        new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response",
                        new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_game1_book", "/audio/voice/dialogue/book.mp3", "book 书", "", "response",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue3_game1_sentence", "",
                        "Can I have a book? 能给我一本书吗？", "", "response",
                        new String[]{"", "2", "adam", ""}),
        };
    }
}
