/*
 * Lists the voice lines for the "It's yellow" dialogue, using the same entry layout and the same
 * story, game and response categories as dialogue2. Story lines give the sentence and ask the
 * colour of the Sun, game lines prompt the repeat, and response lines read the words and then the
 * sentence.
 */
package com.obmebex.ai.obteno.game.p.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();


        this.data = new JadeVoiceInfo[]{
                // 它是黄色的。
                new JadeVoiceInfo("p_dialogue3_1_yangyang", "", "It's yellow.", "", "story", new String[]{ "", "", "adam", "" }),
                
                new JadeVoiceInfo("p_dialogue3_1a_yangyang", "", "它是黄色的。", "", "story", new String[]{ "", "", "adam", "" }),
                
                // 太棒了！你来跟我说，It's yellow.
                new JadeVoiceInfo("p_dialogue3_2_yangyang", "p1[name]p2", "great work! ____跟我说，It's yellow.", "", "game", new String[]{ "", "", "adam", "" }),
                // 你来跟我说，It's yellow.
                new JadeVoiceInfo("p_dialogue3_3_yangyang", "[name]p1", "____跟我说，It's yellow.", "", "game", new String[]{ "", "", "adam", "" }),

                // 太阳是什么颜色的？
                new JadeVoiceInfo("p_dialogue3_4_chicken", "", "What color is the Sun?", "", "story", new String[]{ "", "", "dora", "" }),
                new JadeVoiceInfo("p_dialogue3_4a_chicken", "", "太阳是什么颜色的？", "", "story", new String[]{ "", "", "dora", "" }),
                new JadeVoiceInfo("p_dialogue3_5_yangyang", "", "你学会了吗？黄色就是 yellow", "", "story", new String[]{ "", "", "adam", "" }),
                
                new JadeVoiceInfo("p_dialogue3_5a_yangyang", "", "It's yellow. 它是黄色的。", "", "story", new String[]{ "", "", "adam", "" }),

                
                // 单词朗读 它是
                new JadeVoiceInfo("p_dialogue3_game1_its", "/audio/voice/dialogue/its.mp3", "it's 它是", "", "response", new String[]{ "", "", "adam", "" }),
                // 单词朗读 yellow
                new JadeVoiceInfo("p_dialogue3_game1_yellow", "/audio/voice/dialogue/yellow.mp3", "yellow  黄色", "", "response", new String[]{ "", "", "adam", "" }),
                // 句子朗读 It's yellow.
                new JadeVoiceInfo("p_dialogue3_game1_sentence", "", "It's yellow. 它是黄色的。", "", "response", new String[]{ "", "", "adam", "" }),

        };
    }

}
