/*
 * Builds the voice table for the brother lesson as one flat array of JadeVoiceInfo entries,
 * grouped by the inline comments into question, two praise lines, answer, summary and single-word
 * drill. Each entry holds an id, a second field, the line's text, an empty fourth field, a
 * category of story, game or response, and a four-slot array whose third slot holds adam or dora.
 */
package com.obmebex.ai.obteno.game.r.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids join the prefix r_dialogue5, a step number or game1 label, and a suffix such as
        // yangyang, chicken or the drilled word; an extra a, as in r_dialogue5_1a_yangyang after
        // r_dialogue5_1_yangyang, marks the Chinese line that pairs with the English one. The
        // second field is empty for story lines and the sentence entry, a p1[name]p2 or [name]p1
        // pattern for the praise lines, whose text has a ____ gap, and an mp3 path under
        // /audio/voice/dialogue/ for each word. Those paths carry no lesson prefix, so the same
        // files serve other lessons.
        data = new JadeVoiceInfo[] {
                // 问
                new JadeVoiceInfo("r_dialogue5_1_yangyang", "", "Do you have a brother?", "",
                        "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue5_1a_yangyang", "", "你有兄弟吗？", "", "story",
                        new String[] {"", "", "adam", ""}),
                // 表扬1
                new JadeVoiceInfo("r_dialogue5_2_yangyang", "p1[name]p2",
                        "good job! ____跟我说，Do you have a brother?", "",
                        "game", new String[] {"", "", "adam", ""}),
                // 表扬2
                new JadeVoiceInfo("r_dialogue5_3_yangyang", "[name]p1",
                        "____跟我说，Do you have a brother?", "", "game", new String[] {"", "",
                                "adam", ""}),

                //答
                new JadeVoiceInfo("r_dialogue5_4_chicken", "", "Yes, I have a brother.", "",
                        "story", new String[] {"", "", "dora", ""}),
                new JadeVoiceInfo("r_dialogue5_4a_chicken", "", "是的，我有一个弟弟。", "",
                        "story", new String[] {"", "", "dora", ""}),

                // 总结
                new JadeVoiceInfo("r_dialogue5_5_yangyang", "", "你学会了吗？当你想问你的朋友，他有没有哥哥或者弟弟的时候，可以说：", "",
                        "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue5_5a_yangyang", "", "Do you have a brother? 你有兄弟吗？", "",
                        "story", new String[] {"", "", "adam", ""}),
                //补充
                new JadeVoiceInfo("r_dialogue5_game1_do", "/audio/voice/dialogue/do.mp3", "do 做",
                        "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue5_game1_you", "/audio/voice/dialogue/you.mp3", "you 你",
                        "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue5_game1_have", "/audio/voice/dialogue/have.mp3", "have 有",
                        "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue5_game1_a", "/audio/voice/dialogue/a.mp3",
                        "a 一", "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue5_game1_brother", "/audio/voice/dialogue/brother.mp3",
                        "brother  兄弟", "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue5_game1_sentence", "",
                        "Do you have a brother? 你有兄弟吗？", "", "response", new String[] {"", "",
                                "adam", ""}),

        };
    }

}
