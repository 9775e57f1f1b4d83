/*
 * Builds this dialogue's voice table by filling the inherited data array with JadeVoiceInfo
 * entries, one per spoken line. Each entry passes an id, a second string, the line's text, an
 * empty fourth field, a category of story, game or response, and a four-item string array. Story
 * lines are numbered, with an a after the number marking the second of a pair; entry 6 stands
 * alone and shows the question pattern with laugh in place of cry. Game lines hold bracketed
 * templates in their second field and a blank in the text.
 */
package com.obmebex.ai.obteno.game.k.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * KDialogue6World lists the ids of entries 5, 5a and 6 as its final audios, so renaming them here
 * means changing that list too.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // As an instance initializer this runs after the superclass constructor on every
        // construction, giving each VoiceInfo a fresh array that replaces whatever the base
        // assigned to data; word entries point at mp3 files under /audio/voice/dialogue, and the
        // closing sentence entry has none.
        data = new JadeVoiceInfo[] {
                // ********** Story **********

                new JadeVoiceInfo("k_dialogue6_1_yangyang", "", "Why are you crying?",
                        "",
                        "story",
                        new String[] {"", "1", "adam", ""}),

                new JadeVoiceInfo("k_dialogue6_1a_yangyang", "", "你为什么哭？",
                        "",
                        "story",
                        new String[] {"", "1", "adam", ""}),

                // ********** Game **********

                new JadeVoiceInfo("k_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Why are you crying?",
                        "",
                        "game",
                        new String[] {"", "1", "adam", ""}),

                new JadeVoiceInfo("k_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：Why are you crying?",
                        "",
                        "game",
                        new String[] {"", "1", "adam", ""}),

                // ********** Story小鸡 **********

                new JadeVoiceInfo("k_dialogue6_4_chicken", "", "I lost my book.",
                        "",
                        "story",
                        new String[] {"", "1", "dora", ""}),

                new JadeVoiceInfo("k_dialogue6_4a_chicken", "", "我把书弄丢了。",
                        "",
                        "story",
                        new String[] {"", "1", "dora", ""}),

                // ********** Story **********

                new JadeVoiceInfo("k_dialogue6_5_yangyang", "", "你学会了吗？当你看到别人在哭，想问他为什么的时候，可以说：",
                        "",
                        "story",
                        new String[] {"", "1", "adam", ""}),

                new JadeVoiceInfo("k_dialogue6_5a_yangyang", "", "Why are you crying? 你为什么哭？",
                        "",
                        "story",
                        new String[] {"", "2", "adam", ""}),

                // ********** Story **********

                new JadeVoiceInfo("k_dialogue6_6_yangyang", "", "这里的 cry 哭，还可以换成别的词，比如 laugh 笑，Why are you laughing? 你为什么笑？",
                        "",
                        "story",
                        new String[] {"", "1", "adam", ""}),


                // ********** Hint **********

                new JadeVoiceInfo("k_dialogue6_game1_why", "/audio/voice/dialogue/why.mp3", "why 为什么",
                        "",
                        "response",
                        new String[] {"", "1", "adam", ""}),

                new JadeVoiceInfo("k_dialogue6_game1_are", "/audio/voice/dialogue/are.mp3", "are 是",
                        "",
                        "response",
                        new String[] {"", "6", "adam", ""}),

                new JadeVoiceInfo("k_dialogue6_game1_you", "/audio/voice/dialogue/you.mp3", "you 你",
                        "",
                        "response",
                        new String[] {"", "16", "adam", ""}),

                new JadeVoiceInfo("k_dialogue6_game1_crying", "/audio/voice/dialogue/crying.mp3", "crying 哭",
                        "",
                        "response",
                        new String[] {"", "1", "adam", ""}),

                new JadeVoiceInfo("k_dialogue6_game1_sentence", "", "Why are you crying? 你为什么哭？",
                        "",
                        "response",
                        new String[] {"", "2", "adam", ""}),
        };
    }

}
