/*
 * Voice catalog for p.dialogue5. Each JadeVoiceInfo entry pairs an id with a second string, a text
 * line, an empty string, a category of "story", "game" or "response", and a four-element string
 * array. The ids ending in _5, _5a and _6 are the ones PDialogue5World puts in finalAudios. The
 * ids ending in _1 and _4 hold English lines, and their "a" variants hold the Chinese text.
 */
package com.obmebex.ai.obteno.game.p.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * p.dialogue5 语音目录
 *  
 */

public class VoiceInfo extends JadeVoiceInfo {
    
    /**
     * Builds the catalog by assigning a fresh array to the inherited data field each time an
     * instance is made.
     */
    public VoiceInfo() {
        // There are fourteen entries. The two "game" entries have a second string containing
        // [name] and a text containing ____. The "response" entries for single words point their
        // second string at an mp3 under /audio/voice/dialogue/, while the sentence entry leaves it
        // empty. In the array, only the third slot is set, and it differs between the ids ending
        // in _chicken and the rest.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("p_dialogue5_1_yangyang", "", "No. It is red.", "", "story", new String[] { "", "",
                        "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_1a_yangyang", "", "不是，它是红色的。", "", "story", new String[] { "",
                        "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_2_yangyang", "p1[name]p2", "bingo! ____跟我说，No. It is red.", "", "game",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_3_yangyang", "[name]p1", "____跟我说，No. It is red.", "", "game",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_4_chicken", "", "Is strawberry green?", "", "story", new String[] { "",
                        "", "dora", "" }),
                new JadeVoiceInfo("p_dialogue5_4a_chicken", "", "草莓是绿色的吗？", "", "story", new String[] { "", "",
                        "dora", "" }),
                new JadeVoiceInfo("p_dialogue5_5_yangyang", "", "你学会了吗？当别人指着一个不对的颜色问你的时候，你可以纠正他说：", "", "story",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_5a_yangyang", "", "No. It is red. 不是，它是红色的。", "", "story",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_6_yangyang", "",
                        "这里的红色，red，可以换成其他颜色，比如蓝色，blue，可以说：No. It is blue. 不是，它是蓝色的。", "", "story",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_game1_no", "/audio/voice/dialogue/no.mp3", "no  不是", "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_game1_red", "/audio/voice/dialogue/red.mp3", "red  红色", "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue5_game1_sentence", "", "No. It is red. 不是，它是红色的。", "", "response",
                        new String[] { "", "", "adam", "" })
        };
    }
}
