/*
 * Holds every voice line of this lesson as a JadeVoiceInfo table, filled in an instance
 * initializer so each new VoiceInfo carries it. The fifth field sorts entries into "story", "game"
 * and "response" groups.
 */
package com.obmebex.ai.obteno.game.x.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // Keys must match exactly what XDialogue6World puts in finalAudios, the 5, 5a and 6 story
        // entries. Only the third slot of each trailing array is set, and it follows the key's
        // speaker suffix: "adam" for yangyang, "dora" for chicken. The two "game" texts hold a
        // "____" blank, and their second field holds "[name]". Response words run is, it, spicy,
        // the order of the sentence entry, which alone has no audio path; is.mp3 and it.mp3 are
        // the same files the dialogue7 table uses.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_dialogue6_1_yangyang", "", "Is it spicy?", "", "story", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue6_1a_yangyang", "", "这个辣吗？", "", "story", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue6_2_yangyang", "p1[name]p2", "correct! ____跟我说，Is it spicy?", "", "game", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue6_3_yangyang", "[name]p1", "____跟我说，Is it spicy?", "", "game", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue6_4_chicken", "", "Just a little.", "", "story", new String[] {"", "","dora", ""}),
                new JadeVoiceInfo("x_dialogue6_4a_chicken", "", "只有一点点。", "", "story", new String[] {"", "","dora", ""}),
                new JadeVoiceInfo("x_dialogue6_5_yangyang", "", "你学会了吗？当你看到桌上有一盘红红的菜，你担心会辣，可以先问问：", "", "story", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue6_5a_yangyang", "", "Is it spicy? 这个辣吗？", "", "story", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue6_6_yangyang", "", "这里的 辣，spicy，也可以换成其他的味道，比如 酸 sour，可以说：Is it sour? 这个酸吗？", "", "story", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue6_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[] {"", "" , "adam", ""}),
                new JadeVoiceInfo("x_dialogue6_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[] {"", "" , "adam", ""}),
                new JadeVoiceInfo("x_dialogue6_game1_spicy", "/audio/voice/dialogue/spicy.mp3", "spicy  辣", "", "response", new String[] {"", "" , "adam", ""}),
                new JadeVoiceInfo("x_dialogue6_game1_sentence", "", "Is it spicy? 这个辣吗？", "", "response", new String[] {"", "" , "adam", ""}),
        };
    }
}
