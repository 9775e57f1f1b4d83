/*
 * Voice catalog for p.dialogue6, in the same entry layout as p.dialogue5: an id, a second string,
 * a text line, an empty string, a category, and a four-element array. The ids ending in _5, _5a
 * and _6 are the ones PDialogue6World puts in finalAudios. The ids ending in _1 and _4 hold
 * English lines, and their "a" variants hold the Chinese text.
 */
package com.obmebex.ai.obteno.game.p.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * p.dialogue6 语音目录
 *  
 */

public class VoiceInfo extends JadeVoiceInfo {
    
    /**
     * Builds the catalog by assigning a fresh array to the inherited data field each time an
     * instance is made.
     */
    public VoiceInfo() {
        // There are thirteen entries. The two "game" entries carry [name] in their second string
        // and ____ in their text. The three single-word "response" entries point their second
        // string at an mp3 under /audio/voice/dialogue/, while the sentence entry leaves it empty.
        // In the array, only the third slot is set, and it differs between the ids ending in
        // _chicken and the rest.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("p_dialogue6_1_yangyang", "", "Is eggplant purple?", "", "story", new String[] { "",
                        "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue6_1a_yangyang", "", "茄子是紫色的吗？", "", "story", new String[] { "", "",
                        "adam", "" }),
                new JadeVoiceInfo("p_dialogue6_2_yangyang", "p1[name]p2", "excellent! ____跟我说，Is eggplant purple?",
                        "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue6_3_yangyang", "[name]p1", "____跟我说，Is eggplant purple?", "", "game",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue6_4_chicken", "", "Yes. It is purple.", "", "story", new String[] { "",
                        "", "dora", "" }),
                new JadeVoiceInfo("p_dialogue6_4a_chicken", "", "是的，它是紫色的。", "", "story", new String[] { "", "",
                        "dora", "" }),
                new JadeVoiceInfo("p_dialogue6_5_yangyang", "",
                        "你学会了吗？当你想问一个东西是不是某个颜色的时候，比如茄子，可以说：", "", "story", new String[] { "",
                                "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue6_5a_yangyang", "", "Is eggplant purple? 茄子是紫色的吗？", "", "story",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue6_6_yangyang", "",
                        "这里的紫色 purple 可以换成别的颜色，比如蓝色 blue，你也可以说，is the sky blue？天空是蓝色的吗？", "", "story",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue6_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue6_game1_eggplant", "/audio/voice/dialogue/eggplant.mp3", "eggplant  茄子",
                        "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue6_game1_purple", "/audio/voice/dialogue/purple.mp3", "purple  紫色", "",
                        "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("p_dialogue6_game1_sentence", "", "Is eggplant purple? 茄子是紫色的吗？", "", "response",
                        new String[] { "", "", "adam", "" })
        };
    }
}
