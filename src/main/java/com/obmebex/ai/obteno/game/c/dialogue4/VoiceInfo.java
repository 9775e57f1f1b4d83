/*
 * Lists the voice entries for the c.dialogue4 lesson as JadeVoiceInfo records. Each has an id, a
 * second string, display text, an empty field, a group tag and a four-string array. Entries tagged
 * "story" carry the spoken lines, "game" entries are prompts with a ____ blank in their text, and
 * "response" entries give one word each plus the full sentence.
 */
package com.obmebex.ai.obteno.game.c.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // All ids start with c_dialogue4_. In 1a and 4a the text is the Chinese form of the line
        // before them, and 5a states the sentence in both languages. This list has three word
        // entries: i, am and lost. Each points at a file under /audio/voice/dialogue/, and i.mp3
        // is the same path dialogue3 and dialogue5 use. The sentence entry has an empty path, and
        // only it and 5a put "2" in the second array slot.
        data = new JadeVoiceInfo[] {
            // story
            new JadeVoiceInfo("c_dialogue4_1_yangyang", "", "I am lost.", "",
                    "story", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue4_1a_yangyang", "", "我迷路了。", "",
                    "story", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue4_2_yangyang", "p1[name]p2", "great！____ 跟我一起说: I am lost.", "",
                    "game", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue4_3_yangyang", "[name]p1", "____ 跟我一起说：I am lost.", "",
                    "game", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue4_4_chicken", "", "I will help you.", "",
                    "story", new String[] {"", "1", "dora", ""}),
            new JadeVoiceInfo("c_dialogue4_4a_chicken", "", "我来帮你。", "",
                    "story", new String[] {"", "1", "dora", ""}),
            new JadeVoiceInfo("c_dialogue4_5_yangyang", "", "你学会了吗？当你迷路了，需要别人帮忙的时候，可以告诉他：", "",
                    "story", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue4_5a_yangyang", "", "I am lost. 我迷路了。", "",
                    "story", new String[] {"", "2", "adam", ""}),


            //----------------------------------------------------------------
            // game
            //----------------------------------------------------------------

            new JadeVoiceInfo("c_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "",
                    "response", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue4_game1_am", "/audio/voice/dialogue/am.mp3", "am 是", "",
                    "response", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue4_game1_lost", "/audio/voice/dialogue/lost.mp3", "lost 迷路", "",
                    "response", new String[] {"", "1", "adam", ""}),

            new JadeVoiceInfo("c_dialogue4_game1_sentence", "", "I am lost. 我迷路了。", "",
                    "response", new String[] {"", "2", "adam", ""}),


        };
    }

}
