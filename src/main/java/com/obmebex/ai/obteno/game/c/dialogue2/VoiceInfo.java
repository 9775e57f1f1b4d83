/*
 * Voice table for dialogue 2, teaching the question Can you help me? and its reply. Story lines
 * say and translate the phrases, game lines prompt the player by name, and response lines cover
 * four words plus the full sentence.
 */
package com.obmebex.ai.obteno.game.c.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Each entry holds a key, a second field, display text, an empty field, a category (story,
        // game or response) and four strings. The third of those strings follows the key: adam for
        // yangyang and game keys, dora for chicken keys. The second field is empty for story
        // lines. Game lines hold a template such as p1[name]p2 or [name]p1, whose [name] slot
        // lines up with the ____ in the text. Word responses, can, you, help and me, hold shared
        // mp3 paths under /audio/voice/dialogue, while the sentence response has none. The second
        // of the four strings varies from entry to entry (1, 2, 4, 5, 13).
        data = new JadeVoiceInfo[]{
                // Story
                new JadeVoiceInfo("c_dialogue2_1_yangyang", "", "Can you help me?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("c_dialogue2_1a_yangyang", "", "你能帮我一下吗？", "", "story", new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("c_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: Can you help me?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("c_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说: Can you help me?", "", "game" , new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("c_dialogue2_4_chicken", "", "Yes, I can!", "", "story", new String[]{"","1", "dora",""}),
                new JadeVoiceInfo("c_dialogue2_4a_chicken", "", "是的，我可以！", "", "story", new String[]{"", "1", "dora", ""}),

                new JadeVoiceInfo("c_dialogue2_5_yangyang", "", "你学会了吗？当你想请别人帮个忙的时候，可以先问：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("c_dialogue2_5a_yangyang", "", "Can you help me? 你能帮我一下吗？", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("c_dialogue2_6_yangyang", "", "当别人同意之后，再提出需要帮忙的事情。", "", "story", new String[]{"", "1", "adam", ""}),

                // Dialogue
                new JadeVoiceInfo("c_dialogue2_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("c_dialogue2_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "13", "adam", ""}),
                new JadeVoiceInfo("c_dialogue2_game1_help", "/audio/voice/dialogue/help.mp3", "help 帮助", "", "response", new String[]{"", "5", "adam", ""}),
                new JadeVoiceInfo("c_dialogue2_game1_me", "/audio/voice/dialogue/me.mp3", "me 我", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("c_dialogue2_game1_sentence", "", "Can you help me? 你能帮我一下吗？", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
