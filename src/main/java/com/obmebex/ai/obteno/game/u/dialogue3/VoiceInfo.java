/*
 * Lists the voice lines for the lesson on asking "What day is today?", each under its own key
 * string. Story lines come in English and Chinese pairs, where the key with an "a" suffix holds
 * the Chinese half. Two "game" lines repeat the question after a gap in the text. The "response"
 * entries give each word of the question and then the whole sentence.
 */
package com.obmebex.ai.obteno.game.u.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The second field is empty, a [name] pattern or an .mp3 path. The two game entries pair
        // their [name] pattern with a ____ gap in the text, and only the single-word entries carry
        // audio paths under /audio/voice/dialogue/. The last array holds "adam" for the yangyang
        // and response keys and "dora" for the chicken keys.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_dialogue3_1_yangyang", "", "What day is today?", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue3_1a_yangyang", "", "今天星期几？", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("u_dialogue3_2_yangyang", "p1[name]p2", "perfect! ____跟我说，What day is today?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue3_3_yangyang", "[name]p1", "____跟我说，What day is today?", "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("u_dialogue3_4_chicken", "", "It is Friday.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("u_dialogue3_4a_chicken", "", "今天星期五。", "", "story", new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("u_dialogue3_5_yangyang", "", "你学会了吗？当你想知道今天星期几的时候，可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue3_5a_yangyang", "", "What day is today? 今天星期几？", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("u_dialogue3_game1_what", "/audio/voice/dialogue/what.mp3", "what 什么", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue3_game1_day", "/audio/voice/dialogue/day.mp3", "day 天", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue3_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue3_game1_today", "/audio/voice/dialogue/today.mp3", "today 今天", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue3_game1_sentence", "", "What day is today? 今天星期几？", "", "response", new String[]{"", "", "adam", ""}),

        };
    }

}
