/*
 * Voice table for dialogue1 in which each entry has a key, a second value, display text, an empty
 * field, a category of story, game or response, and a four-string array. Story lines come in
 * pairs, where the key with the "a" suffix holds the Chinese half of the English line before it.
 * The two game entries put a "[name]" marker in the second value, and their text has a ____ blank.
 * In the array, the two chicken-keyed entries use "dora" and all the others use "adam".
 */
package com.obmebex.ai.obteno.game.e.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Entries are grouped by category: first story and game, then the response words thank,
        // you and abby, each with an mp3 path, and finally the full sentence, whose path is left
        // empty.
        this.data = new JadeVoiceInfo[]{
                // ==================== story ====================
                new JadeVoiceInfo("e_dialogue1_1_yangyang", "", "Thank you!", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue1_1a_yangyang", "", "谢谢！", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，Thank you abby!", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue1_3_yangyang", "[name]p1", "____ 跟我说 Thank you abby!", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue1_4_chicken", "", "You're welcome!", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("e_dialogue1_4a_chicken", "", "不客气！", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("e_dialogue1_5_yangyang", "", "你学会了吗？当你要谢谢别人的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue1_5a_yangyang", "", "thank you 谢谢。", "", "story", new String[]{"", "1", "adam", ""}),

                // ==================== audio ====================
                new JadeVoiceInfo("e_dialogue1_game1_thank", "/audio/voice/dialogue/thank.mp3",    "thank 谢谢",    "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue1_game1_you",    "/audio/voice/dialogue/you.mp3",   "you 你",   "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue1_game1_abby",  "/audio/voice/dialogue/abby.mp3",   "abby",    "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue1_game1_sentence",  "",   "Thank you abby! 谢谢 Abby",    "", "response", new String[]{"", "1", "adam", ""}),
        };
    }
}
