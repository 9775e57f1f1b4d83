/*
 * Builds the dialogue1 voice table. Each JadeVoiceInfo entry has an id, a second string, the
 * subtitle text, an empty fourth string, a category of story, game or response, and a four-string
 * array. All entries are stored in the inherited data array when the constructor runs.
 */
package com.obmebex.ai.obteno.game.a.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // The second string is empty for story lines. It holds p1, [name] and p2 markers for the
        // two game prompts, whose text has a ____ blank. It holds an mp3 path for the good,
        // morning and abby responses. For ids 1 and 4, the English entry has 2 as the array's
        // second element and its a-suffixed Chinese entry has 1.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_dialogue1_1_yangyang", "", "good morning", "", "story", new String[] {"", "2", "adam", ""}),
                new JadeVoiceInfo("a_dialogue1_1a_yangyang", "", "早上好", "", "story", new String[] {"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，good morning Abby", "", "game", new String[] {"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue1_3_yangyang", "[name]p1", "____ 跟我说 good morning，Abby.", "", "game", new String[] {"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue1_4_chicken", "", "good morning", "", "story", new String[] {"", "2", "dora", ""}),
                new JadeVoiceInfo("a_dialogue1_4a_chicken", "", "早上好", "", "story", new String[] {"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue1_5_yangyang", "", "你学会了吗？当你在早上遇见别人的时候，可以跟他打招呼，说：good，morning", "", "story", new String[] {"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue1_5a_yangyang", "", "good morning 早上好", "", "story", new String[] {"", "1", "adam", ""}),

                new JadeVoiceInfo("a_dialogue1_game1_good", "/audio/voice/dialogue/good.mp3", "Good 好", "", "response", new String[] {"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue1_game1_morning", "/audio/voice/dialogue/morning.mp3", "Morning 早上", "", "response", new String[] {"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue1_game1_abby", "/audio/voice/dialogue/abby.mp3", "Abby", "", "response", new String[] {"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue1_game1_sentence", "", "Good morning Abby，早上好 Abby", "", "response", new String[] {"", "1", "adam", ""}),
        };
    }
}
