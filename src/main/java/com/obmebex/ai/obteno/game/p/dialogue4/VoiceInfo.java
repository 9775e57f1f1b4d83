/*
 * Lists the voice lines for the "What color is it?" dialogue, in the same entry layout as the
 * other dialogues. Here the teaching line is the question, and the chicken answers "It is white."
 * The response entries read what, color, is and it in turn before the whole question.
 */
package com.obmebex.ai.obteno.game.p.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        this.data = new JadeVoiceInfo[]{
                // 它是什么颜色的？
                new JadeVoiceInfo("p_dialogue4_1_yangyang", "", "What color is it?", "", "story", new String[]{ "", "", "adam", "" }),
                
                new JadeVoiceInfo("p_dialogue4_1a_yangyang", "", "它是什么颜色的？", "", "story", new String[]{ "", "", "adam", "" }),
                
                // 太厉害了！你来跟我说，What color is it?
                new JadeVoiceInfo("p_dialogue4_2_yangyang", "p1[name]p2", "awesome! ____跟我说，What color is it?", "", "game", new String[]{ "", "", "adam", "" }),
                
                // 你来跟我说，What color is it?
                new JadeVoiceInfo("p_dialogue4_3_yangyang", "[name]p1", "____跟我说，What color is it?", "", "game", new String[]{ "", "", "adam", "" }),

                 // 它是白色的。
                new JadeVoiceInfo("p_dialogue4_4_chicken", "", "It is white.", "", "story", new String[]{ "", "", "dora", "" }),
                
                new JadeVoiceInfo("p_dialogue4_4a_chicken", "", "它是白色的。", "", "story", new String[]{ "", "", "dora", "" }),

                // 你学会了吗？当你想知道一样东西是什么颜色的时候，可以这样问：
                new JadeVoiceInfo("p_dialogue4_5_yangyang", "", "你学会了吗？当你想知道一样东西是什么颜色的时候，可以这样问：", "", "story", new String[]{ "", "", "adam", "" }),
                
                new JadeVoiceInfo("p_dialogue4_5a_yangyang", "", "What color is it? 它是什么颜色的？", "", "story", new String[]{ "", "", "adam", "" }),

                
                // 单词朗读 什么
                new JadeVoiceInfo("p_dialogue4_game1_what", "/audio/voice/dialogue/what.mp3", "what 什么", "", "response", new String[]{ "", "", "adam", "" }),
                // 单词朗读 颜色
                new JadeVoiceInfo("p_dialogue4_game1_color", "/audio/voice/dialogue/color.mp3", "color 颜色", "", "response", new String[]{ "", "", "adam", "" }),
                // 单词朗读 是
                new JadeVoiceInfo("p_dialogue4_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{ "", "", "adam", "" }),
                // 单词朗读 它
                new JadeVoiceInfo("p_dialogue4_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{ "", "", "adam", "" }),
                // 句子朗读 What color is it? 它是什么颜色的？
                new JadeVoiceInfo("p_dialogue4_game1_sentence", "", "What color is it? 它是什么颜色的？", "", "response", new String[]{ "", "", "adam", "" }),

        };
    }

}
