/*
 * Lists the voice lines for the lesson on asking "What day is tomorrow?", each under its own key
 * string. Story lines come in English and Chinese pairs, where the key with an "a" suffix holds
 * the Chinese half. Two "game" lines repeat the question after a gap in the text. The "response"
 * entries give each word of the question and then the whole sentence.
 */
package com.obmebex.ai.obteno.game.u.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The two game entries pair a [name] pattern with a ____ gap in the text. The word entries
        // what, day and is point at the same .mp3 paths as in the dialogue3 list, so changing one
        // of those files affects both lessons. The last array holds "dora" only for the chicken
        // keys and "adam" for every other entry.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_dialogue5_1_yangyang", "", "What day is tomorrow?", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue5_1a_yangyang", "", "明天星期几？", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("u_dialogue5_2_yangyang", "p1[name]p2", "awesome! ____跟我说，What day is tomorrow?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue5_3_yangyang", "[name]p1", "____跟我说，What day is tomorrow?", "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("u_dialogue5_4_chicken", "", "Tomorrow is Tuesday.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("u_dialogue5_4a_chicken", "", "明天星期二。", "", "story", new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("u_dialogue5_5_yangyang", "", "你学会了吗？当你想知道，明天星期几的时候，可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue5_5a_yangyang", "", "What day is tomorrow? 明天星期几？", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("u_dialogue5_game1_what", "/audio/voice/dialogue/what.mp3", "what 什么", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue5_game1_day", "/audio/voice/dialogue/day.mp3", "day 天", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue5_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue5_game1_tomorrow", "/audio/voice/dialogue/tomorrow.mp3", "tomorrow  明天", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue5_game1_sentence", "", "What day is tomorrow? 明天星期几？", "", "response", new String[]{"", "", "adam", ""}),

        };
    }

}
