/*
 * Lists the voice entries for the c.dialogue5 lesson as JadeVoiceInfo records. Each has an id, a
 * second string, display text, an empty field, a group tag and a four-string array. Entries tagged
 * "story" carry the spoken lines, "game" entries are prompts with a ____ blank in their text, and
 * "response" entries give one word each plus the full sentence.
 */
package com.obmebex.ai.obteno.game.c.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // All ids start with c_dialogue5_. The ids 5, 5a and 6 must stay as written because
        // CDialogue5World names them as its final audios. Entry 6 has no counterpart in dialogue3
        // or dialogue4. In this list 4a also has "2" in the second array slot. The four word
        // entries (i, need, a, pencil) point at files under /audio/voice/dialogue/. Their second
        // slot holds 18, 2, 4 and 1, where the matching word entries in dialogue3 and dialogue4
        // all hold "1". The sentence entry has an empty path and "2".
        data = new JadeVoiceInfo[] {
            // story
            new JadeVoiceInfo("c_dialogue5_1_yangyang", "", "I need a pencil.", "",
                    "story", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue5_1a_yangyang", "", "我需要一支铅笔。", "",
                    "story", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: I need a pencil.", "",
                    "game", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：I need a pencil.", "",
                    "game", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue5_4_chicken", "", "Here you go.", "",
                    "story", new String[] {"", "1", "dora", ""}),
            new JadeVoiceInfo("c_dialogue5_4a_chicken", "", "给你。", "",
                    "story", new String[] {"", "2", "dora", ""}),
            new JadeVoiceInfo("c_dialogue5_5_yangyang", "", "你学会了吗？当你需要问别人拿一样东西，比如一支铅笔，可以说：", "",
                    "story", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue5_5a_yangyang", "", "I need a pencil. 我需要一支铅笔。", "",
                    "story", new String[] {"", "2", "adam", ""}),
            new JadeVoiceInfo("c_dialogue5_6_yangyang", "", "如果你需要一个杯子，可以说：I need a cup. 我需要一个杯子。", "",
                    "story", new String[] {"", "1", "adam", ""}),


            //----------------------------------------------------------------
            // game
            //----------------------------------------------------------------

            new JadeVoiceInfo("c_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "",
                    "response", new String[] {"", "18", "adam", ""}),
            new JadeVoiceInfo("c_dialogue5_game1_need", "/audio/voice/dialogue/need.mp3", "need 需要", "",
                    "response", new String[] {"", "2", "adam", ""}),
            new JadeVoiceInfo("c_dialogue5_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "",
                    "response", new String[] {"", "4", "adam", ""}),
            new JadeVoiceInfo("c_dialogue5_game1_pencil", "/audio/voice/dialogue/pencil.mp3", "pencil 铅笔", "",
                    "response", new String[] {"", "1", "adam", ""}),

            new JadeVoiceInfo("c_dialogue5_game1_sentence", "", "I need a pencil. 我需要一支铅笔。", "",
                    "response", new String[] {"", "2", "adam", ""}),


        };
    }

}
