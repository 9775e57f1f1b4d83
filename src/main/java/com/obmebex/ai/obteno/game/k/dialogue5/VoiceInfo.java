/*
 * Builds this dialogue's voice table by filling the inherited data array with JadeVoiceInfo
 * entries, one per spoken line. Each entry passes an id, a second string, the line's text, an
 * empty fourth field, a category of story, game or response, and a four-item string array. Story
 * lines come in numbered pairs, the second id marked with an a after its number and holding
 * Chinese or bilingual text. Game lines carry bracketed templates in their second field and a
 * blank in the text, and the response lines for single words each point at an mp3 under
 * /audio/voice/dialogue.
 */
package com.obmebex.ai.obteno.game.k.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The final response entry has an empty path and carries the whole sentence with its translation,
 * and to is the only word entry whose text has no Chinese gloss.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // As an instance initializer this runs after the superclass constructor on every
        // construction, so each VoiceInfo gets a fresh array that replaces whatever the base
        // assigned to data.
        data = new JadeVoiceInfo[] {
                // ********** Story **********

                new JadeVoiceInfo("k_dialogue5_1_yangyang", "", "Are you ready to go?",
                        "",
                        "story",
                        new String[] {"", "1", "adam", ""}),

                new JadeVoiceInfo("k_dialogue5_1a_yangyang", "", "你准备好出发了吗？",
                        "",
                        "story",
                        new String[] {"", "1", "adam", ""}),

                // ********** Game **********

                new JadeVoiceInfo("k_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: Are you ready to go?",
                        "",
                        "game",
                        new String[] {"", "1", "adam", ""}),

                new JadeVoiceInfo("k_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：Are you ready to go?",
                        "",
                        "game",
                        new String[] {"", "1", "adam", ""}),

                // ********** Story小鸡 **********

                new JadeVoiceInfo("k_dialogue5_4_chicken", "", "Yes, I'm ready.",
                        "",
                        "story",
                        new String[] {"", "1", "dora", ""}),

                new JadeVoiceInfo("k_dialogue5_4a_chicken", "", "是的，我准备好了。",
                        "",
                        "story",
                        new String[] {"", "1", "dora", ""}),

                // ********** Story **********

                new JadeVoiceInfo("k_dialogue5_5_yangyang", "", "你学会了吗？当你想问别人是不是已经准备好可以出发了，你可以说：",
                        "",
                        "story",
                        new String[] {"", "1", "adam", ""}),

                new JadeVoiceInfo("k_dialogue5_5a_yangyang", "", "Are you ready to go? 你准备好出发了吗？",
                        "",
                        "story",
                        new String[] {"", "2", "adam", ""}),

                // ********** Hint **********

                new JadeVoiceInfo("k_dialogue5_game1_are", "/audio/voice/dialogue/are.mp3", "are 是",
                        "",
                        "response",
                        new String[] {"", "6", "adam", ""}),

                new JadeVoiceInfo("k_dialogue5_game1_you", "/audio/voice/dialogue/you.mp3", "you 你",
                        "",
                        "response",
                        new String[] {"", "16", "adam", ""}),

                new JadeVoiceInfo("k_dialogue5_game1_ready", "/audio/voice/dialogue/ready.mp3", "ready 准备好",
                        "",
                        "response",
                        new String[] {"", "1", "adam", ""}),

                new JadeVoiceInfo("k_dialogue5_game1_to", "/audio/voice/dialogue/to.mp3", "to",
                        "",
                        "response",
                        new String[] {"", "6", "adam", ""}),

                new JadeVoiceInfo("k_dialogue5_game1_go", "/audio/voice/dialogue/go.mp3", "go 去",
                        "",
                        "response",
                        new String[] {"", "2", "adam", ""}),

                new JadeVoiceInfo("k_dialogue5_game1_sentence", "", "Are you ready to go? 你准备好出发了吗？",
                        "",
                        "response",
                        new String[] {"", "2", "adam", ""}),
        };
    }

}
