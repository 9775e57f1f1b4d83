/*
 * Holds every voice line of this lesson as a JadeVoiceInfo table, filled in an instance
 * initializer so each new VoiceInfo carries it. The fifth field sorts entries into "story", "game"
 * and "response" groups.
 */
package com.obmebex.ai.obteno.game.x.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // Keys must match exactly what XDialogue7World puts in finalAudios, the 5, 5a and 6 story
        // entries. Only the third slot of each trailing array is set, and it follows the key's
        // speaker suffix: "adam" for yangyang, "dora" for chicken. The two "game" texts hold a
        // "____" blank, and their second field holds "[name]". Story texts pair English with
        // Chinese, as 1 with 1a and 4 with 4a. Response words run it, is, a, chocolate, cake, the
        // word order of the sentence entry, which alone has no audio path; it.mp3 and is.mp3 are
        // the same files the dialogue6 table uses.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_dialogue7_1_yangyang", "", "It is a chocolate cake.", "", "story", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue7_1a_yangyang", "", "这是一个巧克力蛋糕。", "", "story", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue7_2_yangyang", "p1[name]p2", "great! ____跟我说，It is a chocolate cake.", "", "game", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue7_3_yangyang", "[name]p1", "____跟我说，It is a chocolate cake.", "", "game", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue7_4_chicken", "", "What is it?", "", "story", new String[] {"", "","dora", ""}),
                new JadeVoiceInfo("x_dialogue7_4a_chicken", "", "这是什么？", "", "story", new String[] {"", "","dora", ""}),
                new JadeVoiceInfo("x_dialogue7_5_yangyang", "", "你学会了吗？当你正在吃巧克力蛋糕，你的好朋友来问你这是什么的时候，你可以告诉它：", "", "story", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue7_5a_yangyang", "", "It is a chocolate cake. 这是一个巧克力蛋糕。", "", "story", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue7_6_yangyang", "", "这里的 巧克力蛋糕 chocolate cake，也可以换成其他的食物，比如peanut butter cookies，可以说：It is peanut butter cookies. 这是花生酱饼干。", "", "story", new String[] {"", "","adam", ""}),
                new JadeVoiceInfo("x_dialogue7_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[] {"", "" , "adam", ""}),
                new JadeVoiceInfo("x_dialogue7_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[] {"", "" , "adam", ""}),
                new JadeVoiceInfo("x_dialogue7_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[] {"", "" , "adam", ""}),
                new JadeVoiceInfo("x_dialogue7_game1_chocolate", "/audio/voice/dialogue/chocolate.mp3", "chocolate  巧克力", "", "response", new String[] {"", "" , "adam", ""}),
                new JadeVoiceInfo("x_dialogue7_game1_cake", "/audio/voice/dialogue/cake.mp3", "cake  蛋糕", "", "response", new String[] {"", "" , "adam", ""}),
                new JadeVoiceInfo("x_dialogue7_game1_sentence", "", "It is a chocolate cake. 这是一个巧克力蛋糕。", "", "response", new String[] {"", "" , "adam", ""}),
        };
    }
}
