/*
 * Registers the dialogue1 voice lines as thirteen JadeVoiceInfo entries. Each is keyed by an id
 * starting with t_dialogue1_ and carries display text, a category of story, game or response, and
 * a string array whose third slot names adam or dora. Only the two entries numbered 4 use dora.
 */
package com.obmebex.ai.obteno.game.t.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // The second argument varies by category. Story entries leave it empty. The two game
        // entries hold patterns containing [name], and their text contains a run of underscores.
        // Each single-word response holds an /audio/voice/dialogue mp3 path, but the sentence
        // response leaves it empty. An id with an a suffix follows its numbered line, for example
        // t_dialogue1_1 and then t_dialogue1_1a.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_dialogue1_1_yangyang", "", "How much is this?", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_dialogue1_1a_yangyang", "", "这个多少钱？", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_dialogue1_2_yangyang", "p1[name]p2", "yay! ____跟我说，How much is this?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_dialogue1_3_yangyang", "[name]p1", "____跟我说，How much is this?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_dialogue1_4_chicken", "", "It is five dollars", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("t_dialogue1_4a_chicken", "", "5块钱。", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("t_dialogue1_5_yangyang", "", "你学会了吗？当你想问一件东西卖多少钱的时候，可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_dialogue1_5a_yangyang", "", "How much is this? 这个多少钱？", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_dialogue1_game1_how", "/audio/voice/dialogue/how.mp3", "how 怎么样", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_dialogue1_game1_much", "/audio/voice/dialogue/much.mp3", "much  很多", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_dialogue1_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_dialogue1_game1_this", "/audio/voice/dialogue/this.mp3", "this 这", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_dialogue1_game1_sentence", "", "How much is this? 这个多少钱？", "", "response", new String[]{"", "", "adam", ""}),
        };
    }
}
