/*
 * Declares the voice lines of the dialogue lesson as an ordered table of entries, each keyed by an
 * id string. Story entries carry English or Chinese text. The two game entries pair a second-field
 * pattern containing [name] with text that holds a ____ blank. The response entries point at mp3
 * files under /audio/voice/dialogue/ for single words and for the whole sentence. VDialogue1World
 * refers to entries 5, 5a and 6 by id, so renaming those ids here breaks its finalAudios list.
 */
package com.obmebex.ai.obteno.game.v.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Ids ending in a, such as 1a and 4a, hold the Chinese text of the line just before them,
        // while 5a repeats the question with its translation. The fifth argument is the category:
        // story, game or response. In the last array only the third of four slots is filled. The
        // yangyang lines and all response entries use adam, and the two chicken lines use dora.
        // The four response words where, is, the and book split the sentence that
        // v_dialogue1_game1_sentence gives whole.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_dialogue1_1_yangyang", "", "Where is the book?", "", "story", new String[] {
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("v_dialogue1_1a_yangyang", "", "书在哪里？", "", "story", new String[] {
                        "", "", "adam", ""
                }),
                new JadeVoiceInfo("v_dialogue1_2_yangyang",
                        "p1[name]p2",
                        "well done! ____跟我说，Where is the book?",
                        "", "game",
                        new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("v_dialogue1_3_yangyang", "[name]p1", "____跟我说，Where is the book?", "", "game",
                        new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("v_dialogue1_4_chicken", "", "The book is on the shelf.", "", "story", new String[] {
                        "", "", "dora", ""
                }),
                new JadeVoiceInfo("v_dialogue1_4a_chicken", "", "书在书架上。", "", "story", new String[] {
                        "", "", "dora", ""
                }),
                new JadeVoiceInfo(
                        "v_dialogue1_5_yangyang",
                        "",
                        "你学会了吗？当你要找一本书，但是不知道在哪里的时候，可以问：",
                        "", "story",
                        new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("v_dialogue1_5a_yangyang", "", "Where is the book? 书在哪里？", "", "story",
                        new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo(
                        "v_dialogue1_6_yangyang",
                        "",
                        "这里的要找的，书 book，可以换成其他的东西，比如 铅笔 pencil，可以说：Where is the pencil? 铅笔在哪里？",
                        "", "story",
                        new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("v_dialogue1_game1_where", "/audio/voice/dialogue/where.mp3", "where 哪里", "",
                        "response", new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("v_dialogue1_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "",
                        "response", new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("v_dialogue1_game1_the", "/audio/voice/dialogue/the.mp3", "the", "",
                        "response", new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("v_dialogue1_game1_book", "/audio/voice/dialogue/book.mp3", "book 书", "",
                        "response", new String[] {
                                "", "", "adam", ""
                        }),
                new JadeVoiceInfo("v_dialogue1_game1_sentence", "", "Where is the book? 书在哪里？", "", "response",
                        new String[] {
                                "", "", "adam", ""
                        })
            };
    }
}
