/*
 * Holds the voice-line table for dialogue 2 in the same positional layout as dialogue 1: id,
 * second field, displayed text, empty field, kind, and a four-slot array naming the voice in its
 * third slot. Each a-suffixed story id carries the Chinese form of the English line before it.
 */
package com.obmebex.ai.obteno.game.r.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Game prompts pair a [name] pattern with a ____ blank in the text, and the three word
        // responses point at shared mp3 files, e.g. r_dialogue2_game1_is reuses
        // /audio/voice/dialogue/is.mp3 like dialogue 1, while the sentence entry has no path.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("r_dialogue2_1_yangyang", "", "Who is that?", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("r_dialogue2_1a_yangyang", "", "那是谁？", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("r_dialogue2_2_yangyang", "p1[name]p2", "you did it! ____跟我说，Who is that?", "", "game", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("r_dialogue2_3_yangyang", "[name]p1", "____跟我说，Who is that?", "", "game", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("r_dialogue2_4_chicken", "", "That is my dad.", "", "story", new String[] {"", "", "dora", ""}),
            new JadeVoiceInfo("r_dialogue2_4a_chicken", "", "那是我爸爸。", "", "story", new String[] {"", "", "dora", ""}),
            new JadeVoiceInfo("r_dialogue2_5_yangyang", "", "你学会了吗？当你想问别人，那个人是谁的时候，可以说：", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("r_dialogue2_5a_yangyang", "", "Who is that? 那是谁？", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("r_dialogue2_game1_who", "/audio/voice/dialogue/who.mp3", "who 谁", "", "response", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("r_dialogue2_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("r_dialogue2_game1_that", "/audio/voice/dialogue/that.mp3", "that 那", "", "response", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("r_dialogue2_game1_sentence", "", "Who is that? 那是谁？", "", "response", new String[] {"", "", "adam", ""})
        };
    }
}
