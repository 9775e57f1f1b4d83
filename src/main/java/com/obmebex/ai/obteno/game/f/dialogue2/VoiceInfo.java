/*
 * Voice table for dialogue2 with thirteen JadeVoiceInfo entries whose ids start f_dialogue2_. Six
 * are story entries, two are game entries and five are response entries. Every entry leaves the
 * fourth field empty and carries a four-string array of an empty item, a number string, a speaker
 * tag and another empty item.
 */
package com.obmebex.ai.obteno.game.f.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The story entries pair up as 1/1a, 4/4a and 5/5a. The game entries hold a [name] pattern
        // in the second field and a ____ blank in the text. The i, will, teach and you responses
        // each point at an mp3 under /audio/voice/dialogue/, and the sentence response has no
        // path. The you entry's path, text and number string "13" match dialogue1's you entry.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_dialogue2_1_yangyang", "", "I will teach you.", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue2_1a_yangyang", "", "我来教你。", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: I will teach you.", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说:  I will teach you.", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue2_4_chicken", "", "I can't tie my shoes.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("f_dialogue2_4a_chicken", "", "我不会系鞋带。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("f_dialogue2_5_yangyang", "", "你学会了吗？当其他小朋友有些事情不会做，而你会做的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue2_5a_yangyang", "", "I will teach you. 我来教你。", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("f_dialogue2_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"", "18", "adam", ""}),
                new JadeVoiceInfo("f_dialogue2_game1_will", "/audio/voice/dialogue/will.mp3", "will 是", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("f_dialogue2_game1_teach", "/audio/voice/dialogue/teach.mp3", "teach 教", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("f_dialogue2_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "13", "adam", ""}),
                new JadeVoiceInfo("f_dialogue2_game1_sentence", "", "I will teach you. 我来教你。", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
