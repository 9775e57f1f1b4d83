/*
 * Lists the voice lines of the third dialogue lesson as JadeVoiceInfo entries made of an id, a
 * second string, display text, an empty field, a role and a four-string array. It follows the same
 * order as the second lesson: an opening story pair, two game prompts, the chicken's reply pair, a
 * closing story pair, then the response words and the full sentence. This lesson has five
 * single-word responses instead of three.
 */
package com.obmebex.ai.obteno.game.a.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Only the two game entries put a bracketed [name] token in their second string: one has
        // text before and after it, the other only after. Their display text carries a ____ blank.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_dialogue3_1_yangyang", "", "nice to meet you", "", "story",
                        new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("a_dialogue3_1a_yangyang", "", "很高兴见到你。", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue3_2_yangyang", "p1[name]p2", "awesome！____ 跟我一起说: nice to meet you, abby", "", "game",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue3_3_yangyang", "[name]p1","____ 跟我一起说: nice to meet you, abby", "", "game",
                        new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("a_dialogue3_4_chicken", "", "Nice to meet you too!", "", "story",
                        new String[]{"", "1", "dora", ""}),

                new JadeVoiceInfo("a_dialogue3_4a_chicken", "", "我也跟高兴见到你！", "", "story",
                        new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue3_5_yangyang", "", "你学会了吗？当你跟别人第一次见面的时候，可以跟他打招呼，说：", "", "story",
                        new String[]{"", "1", "adam", ""}),
                    new JadeVoiceInfo("a_dialogue3_5a_yangyang", "", "nice to meet you 很高兴见到你。", "", "story",
                           new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue3_game1_nice", "/audio/voice/dialogue/nice.mp3", "nice 好", "", "response",
                        new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("a_dialogue3_game1_to", "/audio/voice/dialogue/to.mp3", "to", "", "response",
                        new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("a_dialogue3_game1_meet", "/audio/voice/dialogue/meet.mp3", "meet 见到", "", "response",
                    new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue3_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", 
                        new String[]{"", "13", "adam", ""}),
                new JadeVoiceInfo("a_dialogue3_game1_abby", "/audio/voice/dialogue/abby.mp3", "Abby", "", "response", 
                        new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("a_dialogue3_game1_sentence", "", "nice to meet you, abby 很高兴见到你 abby。", "", "response",
                        new String[]{"", "1", "adam", ""})
        };
    }
}
