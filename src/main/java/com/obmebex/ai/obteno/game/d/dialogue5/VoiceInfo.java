/*
 * Holds the voice table for dialogue 5, which the constructor sets as the data array. Story lines
 * come in pairs: an English line and its Chinese line, whose id is the same plus "a". The two
 * "game" lines carry a name placeholder. The "response" entries give one word each, followed by
 * the full sentence.
 */
package com.obmebex.ai.obteno.game.d.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry's fifth field names its group, and its string array keeps "adam" or "dora" in
        // third place. In the "game" entries the second field holds "[name]" where the text shows
        // "____". Word entries point to shared mp3 files under /audio/voice/dialogue, so "i" uses
        // the same file as dialogue 7. "to" appears twice in the sentence but has only one entry,
        // and the sentence entry has an empty path.
        data = new JadeVoiceInfo[]{
                // story ================================
                new JadeVoiceInfo("d_dialogue5_1_yangyang", "", "I need to go to the bathroom.", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_1a_yangyang", "", "我想去洗手间。", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: I need to go to the bathroom.", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：I need to go to the bathroom.", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_4_chicken", "", "It's over there.", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("d_dialogue5_4a_chicken", "", "在那边。", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("d_dialogue5_5_yangyang", "", "你学会了吗？ 当你需要去上洗手间的时候，可以说：", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_5a_yangyang", "", "I need to go to the bathroom. 我想去洗手间。", "", "story", new String[] { "", "2", "adam", "" }),

                // game ================================
                new JadeVoiceInfo("d_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] { "", "18", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_game1_need", "/audio/voice/dialogue/need.mp3", "need 需要", "", "response", new String[] { "", "2", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_game1_to", "/audio/voice/dialogue/to.mp3", "to", "", "response", new String[] { "", "3", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_game1_go", "/audio/voice/dialogue/go.mp3", "go 去", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_game1_bathroom", "/audio/voice/dialogue/bathroom.mp3", "bathroom 洗手间", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue5_game1_sentence", "", "I need to go to the bathroom. 我想去洗手间。", "", "response", new String[] { "", "2", "adam", "" }),
        };
    }

}
