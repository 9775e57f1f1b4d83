/*
 * Defines the voice clips that teach the sentence "She is in the kitchen." as a fixed table. The
 * constructor fills the inherited data array with fifteen JadeVoiceInfo records. Each record is
 * built from an id, a second string, the text, a fourth string that is empty in every record, a
 * category and a four-slot string array. By category there are seven "story" lines, two "game"
 * prompts and six "response" items. VDialogue7World names the 5, 5a and 6 ids as plain strings in
 * finalAudios, so those ids must change together in both places.
 */
package com.obmebex.ai.obteno.game.v.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo only to supply data, whose elements are JadeVoiceInfo records kept in the
 * order written below. The second field is empty for story records and the sentence record, a
 * [name] pattern for the two game records, and an mp3 path for the five word records.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Records run 1, 1a, 2, 3, 4, 4a, 5, 5a, 6, then the game1 words and sentence. 1a and 4a give
     * the Chinese version of the English line before them, while 5a pairs the taught sentence with
     * its Chinese form after the Chinese lead-in of 5. The two _chicken ids alone use a different
     * value in the third slot of the four-slot array; the other three slots are empty in every
     * record.
     */
    public VoiceInfo() {
        // Construction of the base finishes before data is assigned, so the table below is what
        // data holds afterwards.
        super();

        // Record 2 text reads "right! ", then the ____ blank, then the rest, and its pattern is
        // p1[name]p2; record 3 starts at the blank and uses [name]p1. The word records she, is,
        // in, the, kitchen spell the sentence in order, each pointing to
        // /audio/voice/dialogue/<word>.mp3. The is, in and the records use the same path strings
        // as dialogue6, so replacing one of those files affects the dialogue6 records too. Only
        // she, is and kitchen carry a Chinese gloss. The sentence record repeats the 5a text with
        // an empty second field.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "v_dialogue7_1_yangyang",
                        "",
                        "She is in the kitchen.",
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
                        "v_dialogue7_1a_yangyang",
                        "",
                        "她在厨房里。",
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
                        "v_dialogue7_2_yangyang",
                        "p1[name]p2",
                        "right! ____跟我说，She is in the kitchen.",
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
                        "v_dialogue7_3_yangyang",
                        "[name]p1",
                        "____跟我说，She is in the kitchen.",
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
                        "v_dialogue7_4_chicken",
                        "",
                        "Where is mom?",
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
                        "v_dialogue7_4a_chicken",
                        "",
                        "妈妈在哪里？",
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
                        "v_dialogue7_5_yangyang",
                        "",
                        "你学会了吗？当别人问你，妈妈去哪了？如果她在厨房，你可以说：",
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
                        "v_dialogue7_5a_yangyang",
                        "",
                        "She is in the kitchen. 她在厨房里。",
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
                        "v_dialogue7_6_yangyang",
                        "",
                        "这里的 厨房 kitchen，可以换成其他的地方，比如 卫生间 washroom，可以说：She is in the washroom. 她在卫生间里。",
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
                        "v_dialogue7_game1_she",
                        "/audio/voice/dialogue/she.mp3",
                        "she  她",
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
                        "v_dialogue7_game1_is",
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
                        "v_dialogue7_game1_in",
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
                        "v_dialogue7_game1_the",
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
                        "v_dialogue7_game1_kitchen",
                        "/audio/voice/dialogue/kitchen.mp3",
                        "kitchen  厨房",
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
                        "v_dialogue7_game1_sentence",
                        "",
                        "She is in the kitchen. 她在厨房里。",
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
