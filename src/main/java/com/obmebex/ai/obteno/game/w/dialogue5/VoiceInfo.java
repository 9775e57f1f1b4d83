/*
 * Lists the voice lines for this yes-I-like-it lesson as one array, filled in by an instance
 * initializer. Story entries give an English line and then its Chinese version. Game entries pair
 * a [name] pattern with a ____ blank in the text. Response entries cover the words yes, i, like
 * and it, plus the whole sentence.
 */
package com.obmebex.ai.obteno.game.w.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("w_dialogue5_1_yangyang", "", "Yes, I like it!", "", "story", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue5_1a_yangyang", "", "是的，我喜欢。", "", "story", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue5_2_yangyang", "p1[name]p2", "fantastic! ____跟我说，Yes, I like it!", "", "game", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue5_3_yangyang", "[name]p1", "____跟我说，Yes, I like it!", "", "game", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue5_4_chicken", "", "Do you like this hat?", "", "story", new String[] {"","","dora",""}),
                new JadeVoiceInfo("w_dialogue5_4a_chicken", "", "你喜欢这顶帽子吗？", "", "story", new String[] {"","","dora",""}),
                new JadeVoiceInfo("w_dialogue5_5_yangyang", "", "你学会了吗？当别人问你喜不喜欢这样东西的时候，你可以说：", "", "story", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue5_5a_yangyang", "", "Yes, I like it! 是的，我喜欢。", "", "story", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue5_6_yangyang", "", "如果你不喜欢，也可以说：no, I don't like it. 不，我不喜欢", "", "story", new String[] {"","","adam",""}),

                // 游戏
                new JadeVoiceInfo("w_dialogue5_game1_yes", "/audio/voice/dialogue/yes.mp3", "yes 是", "", "response", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue5_game1_like", "/audio/voice/dialogue/like.mp3", "like 喜欢", "", "response", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue5_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[] {"","","adam",""}),
                new JadeVoiceInfo("w_dialogue5_game1_sentence", "", "Yes, I like it! 是的，我喜欢。", "", "response", new String[] {"","","adam",""}),
        };
    }

}
