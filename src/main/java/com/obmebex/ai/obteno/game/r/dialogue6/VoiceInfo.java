/*
 * Builds the voice table for the sister lesson as one flat array of JadeVoiceInfo entries, grouped
 * by the inline comments into question, two praise lines, a negative answer, summary and
 * single-word drill. Each entry holds an id, a second field, the line's text, an empty fourth
 * field, a category of story, game or response, and a four-slot array whose third slot holds adam
 * or dora.
 */
package com.obmebex.ai.obteno.game.r.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids join the prefix r_dialogue6, a step number or game1 label, and a suffix such as
        // yangyang, chicken or the drilled word; an extra a, as in r_dialogue6_4a_chicken after
        // r_dialogue6_4_chicken, marks the paired Chinese line. The second field is empty for
        // story lines and the sentence entry, a p1[name]p2 or [name]p1 pattern for the praise
        // lines, whose text has a ____ gap, and an mp3 path under /audio/voice/dialogue/ for each
        // word. Four of those paths match the brother lesson's; only sister.mp3 differs.
        data = new JadeVoiceInfo[] {
                // 问
                new JadeVoiceInfo("r_dialogue6_1_yangyang", "", "Do you have a sister?", "",
                        "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue6_1a_yangyang", "", "你有姐妹吗？", "", "story",
                        new String[] {"", "", "adam", ""}),
                // 表扬1
                new JadeVoiceInfo("r_dialogue6_2_yangyang", "p1[name]p2",
                        "perfect! ____跟我说，Do you have a sister?", "",
                        "game", new String[] {"", "", "adam", ""}),
                // 表扬2
                new JadeVoiceInfo("r_dialogue6_3_yangyang", "[name]p1",
                        "____跟我说，Do you have a sister?", "", "game", new String[] {"", "",
                                "adam", ""}),

                //答
                new JadeVoiceInfo("r_dialogue6_4_chicken", "", "No, I do not have a sister.", "",
                        "story", new String[] {"", "", "dora", ""}),
                new JadeVoiceInfo("r_dialogue6_4a_chicken", "", "没有，我没有姐妹。", "",
                        "story", new String[] {"", "", "dora", ""}),

                // 总结
                new JadeVoiceInfo("r_dialogue6_5_yangyang", "", "你学会了吗？当你想问你的朋友，他有没有姐姐或者妹妹的时候，可以说：", "",
                        "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue6_5a_yangyang", "", "Do you have a sister? 你有姐妹吗？", "",
                        "story", new String[] {"", "", "adam", ""}),
                //补充
                new JadeVoiceInfo("r_dialogue6_game1_do", "/audio/voice/dialogue/do.mp3", "do 做",
                        "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue6_game1_you", "/audio/voice/dialogue/you.mp3", "you 你",
                        "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue6_game1_have", "/audio/voice/dialogue/have.mp3", "have 有",
                        "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue6_game1_a", "/audio/voice/dialogue/a.mp3",
                        "a 一", "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue6_game1_sister", "/audio/voice/dialogue/sister.mp3",
                        "sister  姐妹", "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue6_game1_sentence", "",
                        "Do you have a sister? 你有姐妹吗？", "", "response", new String[] {"", "",
                                "adam", ""}),

        };
    }

}
