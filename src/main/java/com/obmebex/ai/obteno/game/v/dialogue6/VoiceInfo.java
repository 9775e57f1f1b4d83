/*
 * Defines the voice clips that teach the sentence "It is in front of the house." as a fixed table.
 * The constructor fills the inherited data array with seventeen JadeVoiceInfo records. Each record
 * is built from an id, a second string, the text, a fourth string that is empty in every record, a
 * category and a four-slot string array. By category there are seven "story" lines, two "game"
 * prompts and eight "response" items. VDialogue6World names the 5, 5a and 6 ids as plain strings
 * in finalAudios, so renaming one of them here means renaming it there as well.
 */
package com.obmebex.ai.obteno.game.v.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo only to supply data; every element of that array is itself a
 * JadeVoiceInfo, and the records stay in the order written below. The second field holds one of
 * three things: nothing, for all story records and the final sentence record; a [name] pattern,
 * for the two game records; or an mp3 path, for the seven word records.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Records run 1, 1a, 2, 3, 4, 4a, 5, 5a, 6, then the game1 words and the game1 sentence. The
     * 1a and 4a ids hold the Chinese version of the English line just before them. 5a instead
     * pairs the taught sentence with its Chinese form, following the Chinese lead-in of 5. Only
     * the two ids ending in _chicken put a different value in the third slot of the four-slot
     * array. All other records share one value there, and the other three slots are empty in every
     * record.
     */
    public VoiceInfo() {
        // The base constructor runs first, so the assignment below is what data holds once
        // construction ends.
        super();

        // The game records place a pattern in the second field that mirrors their text around the
        // ____ blank. Record 2 reads "super! ", then the blank, then the rest, and uses
        // p1[name]p2; record 3 starts at the blank and uses [name]p1. The seven word records it,
        // is, in, front, of, the, house spell the sentence in order. Each points to
        // /audio/voice/dialogue/<word>.mp3, a path dialogue7 also uses for is, in and the. Only
        // it, is, front and house add a Chinese gloss to their text. The sentence record has an
        // empty second field and repeats the 5a text.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "v_dialogue6_1_yangyang",
                        "",
                        "It is in front of the house.",
                        "",
                        "story",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_1a_yangyang",
                        "",
                        "它在房子前面。",
                        "",
                        "story",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_2_yangyang",
                        "p1[name]p2",
                        "super! ____跟我说，It is in front of the house.",
                        "",
                        "game",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_3_yangyang",
                        "[name]p1",
                        "____跟我说，It is in front of the house.",
                        "",
                        "game",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_4_chicken",
                        "",
                        "Where is the bicycle?",
                        "",
                        "story",
                        new String[]{
                                "",
                                "",
                                "dora",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_4a_chicken",
                        "",
                        "自行车在哪里？",
                        "",
                        "story",
                        new String[]{
                                "",
                                "",
                                "dora",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_5_yangyang",
                        "",
                        "你学会了吗？当别人在找东西，你看到它在房子前面时，可以说：",
                        "",
                        "story",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_5a_yangyang",
                        "",
                        "It is in front of the house. 它在房子前面。",
                        "",
                        "story",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_6_yangyang",
                        "",
                        "这里的 front 表示在前面，在房子前面 in front of，还可以换成，在窗户前面 in front of the window，可以说It is in front of the window. 它在窗户前面。",
                        "",
                        "story",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_game1_it",
                        "/audio/voice/dialogue/it.mp3",
                        "it 它",
                        "",
                        "response",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_game1_is",
                        "/audio/voice/dialogue/is.mp3",
                        "is 是",
                        "",
                        "response",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_game1_in",
                        "/audio/voice/dialogue/in.mp3",
                        "in",
                        "",
                        "response",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_game1_front",
                        "/audio/voice/dialogue/front.mp3",
                        "front  前面",
                        "",
                        "response",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_game1_of",
                        "/audio/voice/dialogue/of.mp3",
                        "of",
                        "",
                        "response",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_game1_the",
                        "/audio/voice/dialogue/the.mp3",
                        "the",
                        "",
                        "response",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_game1_house",
                        "/audio/voice/dialogue/house.mp3",
                        "house  房子",
                        "",
                        "response",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
                new JadeVoiceInfo(
                        "v_dialogue6_game1_sentence",
                        "",
                        "It is in front of the house. 它在房子前面。",
                        "",
                        "response",
                        new String[]{
                                "",
                                "",
                                "adam",
                                "",
                        }
                        ),
        };
    }

}
