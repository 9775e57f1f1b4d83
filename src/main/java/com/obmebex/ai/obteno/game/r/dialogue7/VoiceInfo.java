/*
 * Builds the voice table for the dad lesson as one flat array of JadeVoiceInfo entries, grouped by
 * the inline comments into question, two praise lines, answer, summary and word drill. Each entry
 * holds an id, a second field, the line's text, an empty fourth field, a category of story, game
 * or response, and a four-slot array whose third slot holds adam or dora.
 */
package com.obmebex.ai.obteno.game.r.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids join the prefix r_dialogue7, a step number or game1 label, and a suffix; an extra a
        // marks the paired Chinese line. The second field is empty for story lines and the
        // sentence entry, a name pattern for the two praise lines, and a shared mp3 path for each
        // word. The drill here has four words (is, that, your, dad) against five in the brother
        // and sister lessons.
        data = new JadeVoiceInfo[] {
                // 问
                new JadeVoiceInfo("r_dialogue7_1_yangyang", "", "Is that your dad?", "",
                        "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue7_1a_yangyang", "", "那是你爸爸吗？", "", "story",
                        new String[] {"", "", "adam", ""}),
                // 表扬1
                new JadeVoiceInfo("r_dialogue7_2_yangyang", "p1[name]p2",
                        "great work! ____跟我说，Is that your dad?", "",
                        "game", new String[] {"", "", "adam", ""}),
                // 表扬2
                new JadeVoiceInfo("r_dialogue7_3_yangyang", "[name]p1",
                        "____跟我说，Is that your dad?", "", "game", new String[] {"", "",
                                "adam", ""}),

                //答
                new JadeVoiceInfo("r_dialogue7_4_chicken", "", "No, he is my uncle.", "",
                        "story", new String[] {"", "", "dora", ""}),
                new JadeVoiceInfo("r_dialogue7_4a_chicken", "", "不是，他是我叔叔。", "",
                        "story", new String[] {"", "", "dora", ""}),

                // 总结
                new JadeVoiceInfo("r_dialogue7_5_yangyang", "", "你学会了吗？如果你想知道那个人是不是你好朋友的爸爸，可以这样问：", "",
                        "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue7_5a_yangyang", "", "Is that your dad? 那是你爸爸吗？", "",
                        "story", new String[] {"", "", "adam", ""}),
                //补充
                new JadeVoiceInfo("r_dialogue7_game1_is", "/audio/voice/dialogue/is.mp3", "is 是",
                        "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue7_game1_that", "/audio/voice/dialogue/that.mp3", "that 那",
                        "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue7_game1_your", "/audio/voice/dialogue/your.mp3", "your 你的",
                        "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue7_game1_dad", "/audio/voice/dialogue/dad.mp3",
                        "dad  爸爸", "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue7_game1_sentence", "",
                        "Is that your dad? 那是你爸爸吗？", "", "response", new String[] {"", "",
                                "adam", ""}),

        };
    }

}
