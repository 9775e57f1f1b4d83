/*
 * Lists the voice lines for the lesson on answering "It is Monday.", each under its own key
 * string. Story lines come in English and Chinese pairs, except entry 6, which stands alone and
 * shows how to swap Monday for another day. UDialogue4World uses entries 5, 5a and 6 as its
 * closing audios. The "response" entries give each word of the answer and then the whole sentence.
 */
package com.obmebex.ai.obteno.game.u.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The two game entries pair a [name] pattern with a ____ gap in the text. Only the three
        // word entries carry .mp3 paths, and is.mp3 is also used by the dialogue3 and dialogue5
        // lists. The last array holds "adam" except for the two chicken keys, which hold "dora".
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_dialogue4_1_yangyang", "", "It is Monday.", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue4_1a_yangyang", "", "今天星期一。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("u_dialogue4_2_yangyang", "p1[name]p2", "great work! ____跟我说，It is Monday.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue4_3_yangyang", "[name]p1", "____跟我说，It is Monday.", "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("u_dialogue4_4_chicken", "", "What day is it?", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("u_dialogue4_4a_chicken", "", "今天星期几？", "", "story", new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("u_dialogue4_5_yangyang", "", "你学会了吗？当别人问你今天星期几的时候，你可以回答说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue4_5a_yangyang", "", "It is Monday. 今天星期一。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("u_dialogue4_6_yangyang", "", "这里的星期一 Monday 要根据实际情况替换成其他日期，可以说：It is tuesday. 今天星期二。或者 It is sunday. 今天星期日。", "", "story", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("u_dialogue4_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue4_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue4_game1_monday", "/audio/voice/dialogue/monday.mp3", "Monday  星期一", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_dialogue4_game1_sentence", "", "It is Monday. 今天星期一。", "", "response", new String[]{"", "", "adam", ""}),

        };
    }

}
