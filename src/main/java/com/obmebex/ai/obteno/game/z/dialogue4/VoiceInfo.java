/*
 * Holds the voice lines of the fourth dialogue game as one JadeVoiceInfo table built in the
 * constructor. Story entries come in pairs: an English line, then its Chinese version under the
 * same id plus a. Two game entries carry the prompt text. The response entries hold each word of
 * the target sentence, then the whole sentence.
 */
package com.obmebex.ai.obteno.game.z.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids must match what other code asks for, since ZDialogue4World lists the 5, 5a and 6 ids
        // as its closing audio. Word entries point at shared files under /audio/voice/dialogue. In
        // each game entry, the [name] slot of the pattern sits where the text shows the ____
        // blank.
        data = new JadeVoiceInfo[]{
                //system dialogue
                new JadeVoiceInfo("z_dialogue4_1_yangyang", "", "Where is the milk?", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue4_1a_yangyang", "", "牛奶在哪里？", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue4_2_yangyang", "p1[name]p2", "perfect! ____跟我说，Where is the milk?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue4_3_yangyang", "[name]p1", "____跟我说，Where is the milk?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue4_4_chicken", "", "It is over there.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("z_dialogue4_4a_chicken", "", "它在那边。", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("z_dialogue4_5_yangyang", "", "你学会了吗？当你找不到牛奶在哪里时，可以问：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue4_5a_yangyang", "", "Where is the milk? 牛奶在哪里？", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue4_6_yangyang", "", "这里的牛奶 milk 可以换成其他东西，比如 面包 bread，可以说：Where is the bread? 面包在哪里？", "", "story", new String[]{"", "", "adam", ""}),

                //game dialogue
                new JadeVoiceInfo("z_dialogue4_game1_where", "/audio/voice/dialogue/where.mp3", "where 哪里", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue4_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue4_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue4_game1_milk", "/audio/voice/dialogue/milk.mp3", "milk  牛奶", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue4_game1_sentence", "", "Where is the milk? 牛奶在哪里？", "", "response", new String[]{"", "", "adam", ""}),
        };
    }

}
