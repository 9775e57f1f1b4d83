/*
 * Voice table for the "how are you?" dialogue, built once in the constructor as a fixed array.
 * Story entries pair each English line with its Chinese version, and game entries hold a prompt
 * whose second field is a template with a [name] slot and whose text leaves a ____ blank. Response
 * entries cover each word of the target sentence, then the whole sentence. Each word response
 * points at a shared mp3 under /audio/voice/dialogue/, while story, game and sentence entries
 * leave that path empty.
 */
package com.obmebex.ai.obteno.game.a.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every id starts with a_dialogue5_, and the story and prompt ids come before the game1
        // word responses. Each response entry's text gives the English word followed by its
        // Chinese gloss. The final sentence entry repeats the words in spoken order, so a word
        // added to the sentence also needs its own response entry here.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("a_dialogue5_1_yangyang", "", "how are you?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue5_1a_yangyang", "", "你好吗？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: how are you abby?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：how are you abby?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue5_4_chicken", "", "I’m good thank you.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue5_4a_chicken", "", "我很好，谢谢！", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue5_5_yangyang", "", "你学会了吗？跟朋友们见面的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue5_5a_yangyang", "", "how are you? 你好吗？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue5_game1_how", "/audio/voice/dialogue/how.mp3", "how 怎么样", "", "response", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("a_dialogue5_game1_are", "/audio/voice/dialogue/are.mp3", "are 是", "", "response", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("a_dialogue5_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "13", "adam", ""}),
                new JadeVoiceInfo("a_dialogue5_game1_abby", "/audio/voice/dialogue/abby.mp3", "Abby", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("a_dialogue5_game1_sentence", "", "how are you abby? 你好吗？Abby", "", "response", new String[]{"", "1", "adam", ""}),

        };
    }
}
