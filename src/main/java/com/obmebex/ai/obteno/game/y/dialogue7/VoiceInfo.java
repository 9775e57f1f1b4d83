/*
 * Fills the voice table for this dialogue with thirteen entries. Each entry is built from a key, a
 * second string, a display text, an empty fourth string, a category and a four-slot string array.
 * The story lines for entries 1 and 4 are each followed by an a-suffixed entry holding the Chinese
 * wording. The two game-category prompts follow, then five response-category clips for the words
 * of the sentence and the whole sentence. Only the four single-word response entries carry a path,
 * under /audio/voice/dialogue/, in the second string.
 */
package com.obmebex.ai.obteno.game.y.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Assigns data after super() returns, so this list is what the field holds once construction
     * ends.
     */
    public VoiceInfo() {
        super();

        // The second strings of the two game prompts are compile-time concatenations that yield
        // p1[name]p2 and [name]p1. Every trailing array keeps its first, second and fourth slots
        // empty and varies only the third, which holds one tag for every entry except the two
        // chicken lines.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_dialogue7_1_yangyang"
                        , ""
                        , "Sorry, I am late."
                        , ""
                        , "story"
                        , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_dialogue7_1a_yangyang"
                        , ""
                        , "对不起，我迟到了。"
                        , ""
                        , "story"
                        , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_dialogue7_2_yangyang"
                        , "p1" + "[name]" + "p2"
                        , "you did it! ____跟我说，Sorry, I am late."
                        , ""
                        , "game"
                        , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_dialogue7_3_yangyang"
                        , "[name]" + "p1"
                        , "____跟我说，Sorry, I am late."
                        , ""
                        , "game"
                        , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_dialogue7_4_chicken"
                        , ""
                        , "That's okay. Please sit down."
                        , ""
                        , "story"
                        , new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("y_dialogue7_4a_chicken"
                        , ""
                        , "没关系，坐下吧。"
                        , ""
                        , "story"
                        , new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("y_dialogue7_5_yangyang"
                        , ""
                        , "你学会了吗？当你迟到了，可以这样道歉"
                        , ""
                        , "story"
                        , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_dialogue7_5a_yangyang"
                        , ""
                        , "Sorry, I am late. 对不起，我迟到了。"
                        , ""
                        , "story"
                        , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_dialogue7_game1_sorry"
                        , "/audio/voice/dialogue/sorry.mp3"
                        , "sorry 对不起"
                        , ""
                        , "response"
                        , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_dialogue7_game1_i"
                        , "/audio/voice/dialogue/i.mp3"
                        , "i 我"
                        , ""
                        , "response"
                        , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_dialogue7_game1_am"
                        , "/audio/voice/dialogue/am.mp3"
                        , "am 是"
                        , ""
                        , "response"
                        , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_dialogue7_game1_late"
                        , "/audio/voice/dialogue/late.mp3"
                        , "late 迟到"
                        , ""
                        , "response"
                        , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_dialogue7_game1_sentence"
                        , ""
                        , "Sorry, I am late. 对不起，我迟到了。"
                        , ""
                        , "response"
                        , new String[]{"", "", "adam", ""}),
        };
    }
}
