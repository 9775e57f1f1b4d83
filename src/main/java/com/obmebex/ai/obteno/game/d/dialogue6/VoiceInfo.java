/*
 * Holds the voice table for dialogue 6, set in the constructor, with the same layout as dialogue
 * 5. There are English and Chinese story pairs, two "game" prompts with a name placeholder, and
 * "response" entries for "please", "help" and "me" in sentence order, then the whole sentence.
 */
package com.obmebex.ai.obteno.game.d.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The "game" entries put "[name]" in the second field where the text shows "____". Each
        // word entry names its own mp3 under /audio/voice/dialogue, while the sentence entry
        // leaves that field empty. Only the two "chicken" lines use "dora" in the third array
        // slot; every other entry uses "adam".
        data = new JadeVoiceInfo[]{
                // story ================================
                new JadeVoiceInfo("d_dialogue6_1_yangyang", "", "Please help me.", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue6_1a_yangyang", "", "请帮我一下。", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Please help me.", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：Please help me.", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue6_4_chicken", "", "I'm coming.", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("d_dialogue6_4a_chicken", "", "我来了。", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("d_dialogue6_5_yangyang", "", "你学会了吗？如果你需要别人的帮助时，可以说：", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue6_5a_yangyang", "", "Please help me. 请帮我一下。", "", "story", new String[] { "", "2", "adam", "" }),

                // game ================================
                new JadeVoiceInfo("d_dialogue6_game1_please", "/audio/voice/dialogue/please.mp3", "please 请", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue6_game1_help", "/audio/voice/dialogue/help.mp3", "help 帮助", "", "response", new String[] { "", "5", "adam", "" }),
                new JadeVoiceInfo("d_dialogue6_game1_me", "/audio/voice/dialogue/me.mp3", "me 我", "", "response", new String[] { "", "4", "adam", "" }),
                new JadeVoiceInfo("d_dialogue6_game1_sentence", "", "Please help me. 请帮我一下。", "", "response", new String[] { "", "2", "adam", "" }),
        };
    }

}
