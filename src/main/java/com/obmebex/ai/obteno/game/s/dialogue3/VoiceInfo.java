/*
 * Lists this scene's voice lines as JadeVoiceInfo entries, each built from an id, a second field,
 * display text, an empty field, a category ("story", "game" or "response") and a four-slot string
 * array whose third slot is "adam" or "dora". Entries 1 and 4 each have an "a" partner carrying
 * the Chinese form of their English line, and 5a repeats the sentence with its translation. The
 * two "game" entries carry "[name]" in their second field and a "____" gap in their text.
 */
package com.obmebex.ai.obteno.game.s.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Single-word response entries point at shared audio files under /audio/voice/dialogue/,
        // while the whole-sentence entry leaves that field empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_dialogue3_1_yangyang", "", "It is cloudy.", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue3_1a_yangyang", "", "外面多云。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue3_2_yangyang", "p1[name]p2", "excellent! ____跟我说，It is cloudy.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue3_3_yangyang", "[name]p1", "____跟我说，It is cloudy.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue3_4_chicken", "", "How is the weather?", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("s_dialogue3_4a_chicken", "", "天气怎么样？", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("s_dialogue3_5_yangyang", "", "你学会了吗？当别人问你外面天气怎么样的时候，如果是多云，你可以说：", "",
                        "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue3_5a_yangyang", "", "It is cloudy. 外面多云。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue3_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue3_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"",
                        "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue3_game1_cloudy", "/audio/voice/dialogue/cloudy.mp3", "cloudy  多云", "",
                        "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue3_game1_sentence", "", "It is cloudy. 外面多云。", "", "response",
                        new String[]{"", "", "adam", ""}),
        };
    }

}
