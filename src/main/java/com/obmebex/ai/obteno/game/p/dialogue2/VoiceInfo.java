/*
 * Lists the voice lines for the "It is blue" dialogue. Each entry is built from an id, a second
 * field, display text, an empty fourth field, a category of story, game or response, and a
 * four-slot string array. Story lines carry the sentence and the question, game lines ask the
 * player to repeat the sentence, and response lines read each word and then the whole sentence.
 */
package com.obmebex.ai.obteno.game.p.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();


        this.data = new JadeVoiceInfo[]{
                // 它是蓝色的。
                new JadeVoiceInfo("p_dialogue2_1_yangyang", "", "It is blue.", "", "story", new String[]{ "", "", "adam", "" }),
                
                new JadeVoiceInfo("p_dialogue2_1a_yangyang", "", "它是蓝色的。", "", "story", new String[]{ "", "", "adam", "" }),
                
                // 很好！你来跟我说，It is blue.
                new JadeVoiceInfo("p_dialogue2_2_yangyang", "p1[name]p2", "perfect! ____跟我说，It is blue.", "", "game", new String[]{ "", "", "adam", "" }),
                
                // 你来跟我说，It is blue.
                new JadeVoiceInfo("p_dialogue2_3_yangyang", "[name]p1", "____跟我说，It is blue.", "", "game", new String[]{ "", "", "adam", "" }),

                // 天空是什么颜色的？
                new JadeVoiceInfo("p_dialogue2_4_chicken", "", "What color is the sky?", "", "story", new String[]{ "", "", "dora", "" }),
                
                new JadeVoiceInfo("p_dialogue2_4a_chicken", "", "天空是什么颜色的？", "", "story", new String[]{ "", "", "dora", "" }),
                
                new JadeVoiceInfo("p_dialogue2_5_yangyang", "", "你学会了吗？蓝色就是 blue", "", "story", new String[]{ "", "", "adam", "" }),
                
                new JadeVoiceInfo("p_dialogue2_5a_yangyang", "", "It is blue. 它是蓝色的。", "", "story", new String[]{ "", "", "adam", "" }),

                
                // 单词朗读 它
                new JadeVoiceInfo("p_dialogue2_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{ "", "", "adam", "" }),
                // 单词朗读 是
                new JadeVoiceInfo("p_dialogue2_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{ "", "", "adam", "" }),
                // 单词朗读 蓝色
                new JadeVoiceInfo("p_dialogue2_game1_blue", "/audio/voice/dialogue/blue.mp3", "blue  蓝色", "", "response", new String[]{ "", "", "adam", "" }),
                // 句子朗读 It is blue. 它是蓝色的。
                new JadeVoiceInfo("p_dialogue2_game1_sentence", "", "It is blue. 它是蓝色的。", "", "response", new String[]{ "", "", "adam", "" }),

        };
    }

}
