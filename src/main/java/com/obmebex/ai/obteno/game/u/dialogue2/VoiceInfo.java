/*
 * Lists the voice lines for the second dialogue, on telling the time. Each entry holds a key, a
 * second field, display text, an empty field, a category and a four-slot array. The second field
 * is empty, a marker pattern such as "p1[name]p2", or an mp3 path. In the array, only the third
 * slot is filled: "adam" for yangyang keys and "dora" for chicken keys. Story entries mostly come
 * as English and Chinese pairs.
 */
package com.obmebex.ai.obteno.game.u.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{
    public VoiceInfo() {
        super();

        // Entry 6 has no "a" partner; it explains swapping the hour, with examples for two and six
        // o'clock. The "game" prompts use "____" where the [name] marker applies. The response
        // entries split "It's one o'clock" into three words, each with an mp3 path, then give the
        // whole sentence with an empty path.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("u_dialogue2_1_yangyang", "", "It's one o'clock.", "", "story", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue2_1a_yangyang", "", "现在一点了。", "", "story", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue2_2_yangyang", "p1[name]p2", "good job! ____跟我说，It's one o'clock.", "", "game", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue2_3_yangyang", "[name]p1", "____跟我说，It's one o'clock.", "", "game", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue2_4_chicken", "", "What time is it?", "", "story", new String[]{"", "","dora", ""}),
                new JadeVoiceInfo("u_dialogue2_4a_chicken", "", "现在几点了?", "", "story", new String[]{"", "","dora", ""}),
                new JadeVoiceInfo("u_dialogue2_5_yangyang", "", "你学会了吗？当你别人问你现在的时间，你可以回答说：", "", "story", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue2_5a_yangyang", "", "It's one o'clock. 现在一点了。", "", "story", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue2_6_yangyang", "", "这里的一点钟，one o'clock，要按照实际的时间更换，比如，It's two o'clock. 现在两点了。或者 It's six o'clock. 现在六点了。", "", "story", new String[]{"", "","adam", ""}),

                new JadeVoiceInfo("u_dialogue2_game1_its", "/audio/voice/dialogue/its.mp3", "it's 它是", "", "response", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue2_game1_one", "/audio/voice/dialogue/one.mp3", "one  一", "", "response", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue2_game1_oclock", "/audio/voice/dialogue/oclock.mp3", "o'clock  点钟", "", "response", new String[]{"", "","adam", ""}),
                new JadeVoiceInfo("u_dialogue2_game1_sentence", "", "It's one o'clock. 现在一点了。", "", "response", new String[]{"", "","adam", ""}),
        };
    }
}
