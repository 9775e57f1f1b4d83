package com.obmebex.ai.obteno.game.d.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音相关
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys are d_dialogue2_ followed by a step such as 1, 1a or game1_tired; this table stops
        // at step 5a and has no step 6.
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("d_dialogue2_1_yangyang", "", "I am tired.", "", "story", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue2_1a_yangyang", "", "我累了。", "", "story", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说:  I am tired.", "", "game", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说:  I am tired.", "", "game", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue2_4_chicken", "", "Let's rest.", "", "story", new String[]{"", "1", "dora", ""}),
            new JadeVoiceInfo("d_dialogue2_4a_chicken", "", "我们休息一下。", "", "story", new String[]{"", "1", "dora", ""}),
            new JadeVoiceInfo("d_dialogue2_5_yangyang", "", "你学会了吗？当你感觉累了，想休息一下，可以和爸爸妈妈说：", "", "story", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue2_5a_yangyang", "", "I am tired. 我累了。", "", "story", new String[]{"", "2", "adam", ""}),
            new JadeVoiceInfo("d_dialogue2_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"", "18", "adam", ""}),
            new JadeVoiceInfo("d_dialogue2_game1_am", "/audio/voice/dialogue/am.mp3", "am 是", "", "response", new String[]{"", "4", "adam", ""}),
            new JadeVoiceInfo("d_dialogue2_game1_tired", "/audio/voice/dialogue/tired.mp3", "tired 累", "", "response", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("d_dialogue2_game1_sentence", "", "I am tired. 我累了。", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
