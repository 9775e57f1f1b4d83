/*
 * Lists the game's narration lines by key, each with its spoken text, a category and a string
 * array. ReviewGame253World plays o_game253_3_yangyang at level start, o_game253_4_yangyang as the
 * repeatable primary action and o_game253_5_z in the intro action. After a placement it plays one
 * of the four game1 lines, chosen by the item's tag. The six angle-bracketed wrong entries share
 * their base names with the wrong voice names that ItemInteraction draws from its shuffle bag.
 */
package com.obmebex.ai.obteno.game.review.game253;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys are the exact strings ReviewGame253World passes to playTalkAudio and
        // playEffectNamed, for example o_game253_game1_kennedy for tag 1 and
        // o_game253_game1_universal for any tag other than 1, 2 or 3.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("o_game253_0a_all", "", "O, Orlando, 奥兰多。", "", "", new String[] { "0", "", "合音", "", "O" }),
                new JadeVoiceInfo("o_game253_0b_yangyang", "", "Orlando 的第一个字母是 O", "", "", new String[] { "0", "", "leo", "", "O" }),
                new JadeVoiceInfo("o_game253_1_yangyang", "", "小z，我买了一本，Orlando，奥兰多的旅行纪念册，可以在里面玩剪贴画。", "", "", new String[] { "1", "", "leo", "", "O" }),
                new JadeVoiceInfo("o_game253_2_z", "", "好呀！Let’s play!", "", "", new String[] { "1", "", "ivy", "", "O" }),
                new JadeVoiceInfo("o_game253_3_yangyang", "[name]p1", "____我们来把这些带，Orlando，奥兰多，特色的贴纸，贴进手册里。Can you drag the stickers onto the booklet?", "", "game", new String[] { "", "", "leo", "", "O" }),
                new JadeVoiceInfo("o_game253_4_yangyang", "[name]p1", "____ 来把这些带，Orlando，奥兰多，特色的贴纸贴进来。drag the stickers onto the booklet!", "", "hint", new String[] { "", "", "leo", "", "O" }),
                new JadeVoiceInfo("o_game253_5_z", "", "yay！Orlando，旅行纪念册贴好了！", "", "story", new String[] { "", "", "ivy", "", "O" }),
                new JadeVoiceInfo("o_game253_game1_universal", "", "Universal studio 环球影城，这里有哈利波特的魔法世界，还有好喝的黄油啤酒。", "", "response", new String[] { "", "贴对了说", "leo", "", "O" }),
                new JadeVoiceInfo("o_game253_game1_kennedy", "", "Kennedy space center 肯尼迪航天中心，这里能看到太空飞船，如果你特别幸运的话，可以亲眼看到发射卫星的过程。", "", "response", new String[] { "", "", "leo", "", "O" }),
                new JadeVoiceInfo("o_game253_game1_walter", "", "Walter Disney world 迪士尼乐园，这里有4个主题公园，2个水上公园，还有其他好玩的地方。它比上海迪士尼乐园大20多倍，你可以在里面玩上好几个礼拜。", "", "response", new String[] { "", "", "leo", "", "O" }),
                new JadeVoiceInfo("o_game253_game1_oranges", "", "Oranges 橙子，Orlando 这里每年都会结出好多好吃的橙子。", "", "response", new String[] { "", "", "leo", "", "O" }),

                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "", "O" }),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "", "O" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "", "O" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "", "O" }),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "", "合音", "", "O" }),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] { "", "", "合音", "", "O" }),
        };
    }

}
