/*
 * Lists the voice entries for the c.dialogue3 lesson as JadeVoiceInfo records. Each record has an
 * id, a second string, display text, an empty field, a group tag and a four-string array. The
 * group tag is "story" for the lines spoken under the yangyang and chicken ids, "game" for prompts
 * whose text holds a ____ blank, and "response" for the single words and the full sentence.
 */
package com.obmebex.ai.obteno.game.c.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every id starts with c_dialogue3_, which keeps it apart from the matching ids in the
        // dialogue4 and dialogue5 lists. In 1a and 4a the text is the Chinese form of the English
        // line just before them, while 5a gives the sentence in both languages. The two game
        // entries carry "p1[name]p2" and "[name]p1" in the second field. Each of the four word
        // entries names a file under /audio/voice/dialogue/. The sentence entry leaves that field
        // empty and, like 5a, has "2" where the other entries have "1".
        data = new JadeVoiceInfo[] {
            // story
            new JadeVoiceInfo("c_dialogue3_1_yangyang", "", "I will help you.", "",
                    "story", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue3_1a_yangyang", "", "我会帮你的", "",
                    "story", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue3_2_yangyang", "p1[name]p2", "awesome！____ 跟我一起说: I will help you.", "",
                    "game", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue3_3_yangyang", "[name]p1", "____ 跟我一起说: I will help you.", "",
                    "game", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue3_4_chicken", "", "I can't open this.", "",
                    "story", new String[] {"", "1", "dora", ""}),
            new JadeVoiceInfo("c_dialogue3_4a_chicken", "", "我打不开这个。", "",
                    "story", new String[] {"", "1", "dora", ""}),
            new JadeVoiceInfo("c_dialogue3_5_yangyang", "", "你学会了吗？当你发现别人需要帮忙的时候，可以对他说：", "",
                    "story", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue3_5a_yangyang", "", "I will help you. 我会帮你的。", "",
                    "story", new String[] {"", "2", "adam", ""}),


            //----------------------------------------------------------------
            // game
            //----------------------------------------------------------------

            new JadeVoiceInfo("c_dialogue3_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "",
                    "response", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue3_game1_will", "/audio/voice/dialogue/will.mp3", "will 会", "",
                    "response", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue3_game1_help", "/audio/voice/dialogue/help.mp3", "help 帮助", "",
                    "response", new String[] {"", "1", "adam", ""}),
            new JadeVoiceInfo("c_dialogue3_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "",
                    "response", new String[] {"", "1", "adam", ""}),

            new JadeVoiceInfo("c_dialogue3_game1_sentence", "", "I will help you. 我会帮你的。", "",
                    "response", new String[] {"", "2", "adam", ""}),


        };
    }

}
