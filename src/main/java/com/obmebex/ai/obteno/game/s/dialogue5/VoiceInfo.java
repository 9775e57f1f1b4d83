/*
 * Lists this scene's voice lines as JadeVoiceInfo entries, each built from an id, a second field,
 * display text, an empty field, a category ("story", "game" or "response") and a four-slot string
 * array whose third slot is "adam" or "dora". Entries 1 and 4 each have an "a" partner carrying
 * the Chinese form of their English line, and 5a repeats the sentence with its translation. The
 * two "game" entries carry "[name]" in their second field and a "____" gap in their text.
 */
package com.obmebex.ai.obteno.game.s.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Single-word response entries point at shared audio files under /audio/voice/dialogue/,
        // while the whole-sentence entry leaves that field empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_dialogue5_1_yangyang", "", "It is snowing.", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue5_1a_yangyang", "", "下雪了。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue5_2_yangyang", "p1[name]p2", "correct! ____跟我说，It is snowing.", "", "game", new String[]{"", "", "adam",
                        ""}),
                new JadeVoiceInfo("s_dialogue5_3_yangyang", "[name]p1", "____跟我说，It is snowing.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue5_4_chicken", "", "Let us make a snowman!", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("s_dialogue5_4a_chicken", "", "我们来堆个雪人！", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("s_dialogue5_5_yangyang", "", "你学会了吗？当你看到外面下雪了，可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue5_5a_yangyang", "", "It is snowing. 下雪了。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue5_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "",
                        "adam", ""}),
                new JadeVoiceInfo("s_dialogue5_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam",
                        ""}),
                new JadeVoiceInfo("s_dialogue5_game1_snowing", "/audio/voice/dialogue/snowing.mp3", "snowing  下雪", "", "response",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue5_game1_sentence", "", "It is snowing. 下雪了。", "", "response", new String[]{"", "", "adam", ""}),
        };
    }

}
