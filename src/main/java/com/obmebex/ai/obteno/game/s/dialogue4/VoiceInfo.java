/*
 * Lists this scene's voice lines as JadeVoiceInfo entries, each built from an id, a second field,
 * display text, an empty field, a category ("story", "game" or "response") and a four-slot string
 * array whose third slot is "adam" or "dora". Entries 1 and 4 each have an "a" partner carrying
 * the Chinese form of their English line, and 5a repeats the full sentence with its translation.
 * The two "game" entries carry "[name]" in their second field and a "____" gap in their text.
 */
package com.obmebex.ai.obteno.game.s.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The four single-word response entries (look, it, is, raining) point at shared audio
        // files under /audio/voice/dialogue/, while the whole-sentence entry leaves that field
        // empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_dialogue4_1_yangyang", "", "Look, it is raining!", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue4_1a_yangyang", "", "看！下雨了！", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue4_2_yangyang", "p1[name]p2", "well done! ____跟我说，Look, it is raining!", "", "game", new String[]{
                        "", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue4_3_yangyang", "[name]p1", "____跟我说，Look, it is raining!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue4_4_chicken", "", "Let's take the umbrella.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("s_dialogue4_4a_chicken", "", "我们带上雨伞。", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("s_dialogue4_5_yangyang", "", "你学会了吗？当你看到外面下雨了，可以说：", "", "story", new String[]{"", "", "adam",
                        ""}),
                new JadeVoiceInfo("s_dialogue4_5a_yangyang", "", "Look, it is raining! 看！下雨了！", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue4_game1_look", "/audio/voice/dialogue/look.mp3", "look 看", "", "response", new String[]{"", "",
                        "adam", ""}),
                new JadeVoiceInfo("s_dialogue4_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "",
                        "adam", ""}),
                new JadeVoiceInfo("s_dialogue4_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam",
                        ""}),
                new JadeVoiceInfo("s_dialogue4_game1_raining", "/audio/voice/dialogue/raining.mp3", "raining  下雨", "", "response",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("s_dialogue4_game1_sentence", "", "Look, it is raining! 看！下雨了！", "", "response", new String[]{"", "", "adam",
                        ""}),
        };
    }

}
