/*
 * Holds the voice table for dialogue 7, set in the constructor, with the same layout as dialogue
 * 5. There are English and Chinese story pairs, two "game" prompts with a name placeholder, and
 * "response" entries for "can", "i", "watch" and "tv" in the order the question uses them, then
 * the full question.
 */
package com.obmebex.ai.obteno.game.d.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The "i" entry repeats dialogue 5's "i" entry, with the same mp3 path, text and "18" in
        // the second array slot, so changing that file affects both dialogues. The "game" entries
        // put "[name]" in the second field where the text shows "____". The sentence entry has no
        // audio path, and only the "chicken" lines use "dora".
        data = new JadeVoiceInfo[]{
                // story ================================
                new JadeVoiceInfo("d_dialogue7_1_yangyang", "", "Can I watch TV?", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue7_1a_yangyang", "", "我可以看电视吗？", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: Can I watch TV?", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：Can I watch TV?", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue7_4_chicken", "", "Yes, you can.", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("d_dialogue7_4a_chicken", "", "可以。", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("d_dialogue7_5_yangyang", "", "你学会了吗？当你想要看一会电视，可以说：", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue7_5a_yangyang", "", "Can I watch TV? 我可以看电视吗？", "", "story", new String[] { "", "2", "adam", "" }),

                // game ================================
                new JadeVoiceInfo("d_dialogue7_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[] { "", "4", "adam", "" }),
                new JadeVoiceInfo("d_dialogue7_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] { "", "18", "adam", "" }),
                new JadeVoiceInfo("d_dialogue7_game1_watch", "/audio/voice/dialogue/watch.mp3", "watch 看", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue7_game1_tv", "/audio/voice/dialogue/tv.mp3", "TV 电视", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("d_dialogue7_game1_sentence", "", "Can I watch TV? 我可以看电视吗？", "", "response", new String[] { "", "2", "adam", "" }),
        };
    }

}
