package com.obmebex.ai.obteno.game.d.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Keys d_dialogue4_5_yangyang, d_dialogue4_5a_yangyang and d_dialogue4_6_yangyang must stay in
 * step with the finalAudios list in DDialogue4World.
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // The i response reuses /audio/voice/dialogue/i.mp3 and the same array values as the third
        // lesson's i entry, so the two lessons share that recording.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_dialogue4_1_yangyang", "",
                        "I am cold.", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue4_1a_yangyang", "",
                        "我好冷。", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue4_2_yangyang", "p1[name]p2",
                        "great！____ 跟我一起说: I am cold.", "", "game",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue4_3_yangyang", "[name]p1",
                        "____ 跟我一起说：I am cold.", "", "game",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue4_4_chicken", "",
                        "Here's a jacket.", "", "story",
                        new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("d_dialogue4_4a_chicken", "",
                        "这件夹克给你。", "", "story",
                        new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("d_dialogue4_5_yangyang", "",
                        "你学会了吗？在你觉得冷了的时候，" +
                             "可以和爸爸妈妈说：", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue4_5a_yangyang", "",
                        "I am cold. 我好冷。", "", "story",
                        new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("d_dialogue4_6_yangyang", "",
                        "如果累了，可以说：I am tired. 我累了。", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response",
                        new String[]{"", "18", "adam", ""}),
                new JadeVoiceInfo("d_dialogue4_game1_am", "/audio/voice/dialogue/am.mp3", "am 是", "", "response",
                        new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("d_dialogue4_game1_cold", "/audio/voice/dialogue/cold.mp3", "cold 冷", "", "response",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("d_dialogue4_game1_sentence", "",
                        "I am cold. 我好冷。", "", "response",
                        new String[]{"", "2", "adam", ""}),
        };
    }
}
