/*
 * Fills the inherited data array with thirteen game197 voice lines. Each is given as a key, a
 * second field, the spoken text, an empty field, a category and a five-string array.
 */
package com.obmebex.ai.obteno.game.review.game197;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 装载声音指令
 */

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys ending in _z use speaker joy in the array's third slot, keys ending in _yangyang
        // use adam, and <kiwi_en> uses 合音. The first five entries put 1 in the array's first slot
        // and leave the category empty. The sixth entry is hint, the seventh and eighth are story,
        // and the last five, kiwi plus wrong1 to wrong4, are response. Only the fifth and sixth
        // entries fill the second field, with [name]p1, and their text starts with a run of
        // underscores. Every array ends with K.
        data = new JadeVoiceInfo[]{
                //@voice-start game197
                new JadeVoiceInfo("k_game197_1_z", "", "阳阳，我们之前做的，kiwi，果汁，可真好喝呀。Kiwi juice is yummy!", "", "", new String []{"1", "", "joy", "", "K"}),
                new JadeVoiceInfo("k_game197_2_yangyang", "", "嗯，我正好有一个跟，kiwi，有关的游戏，我们一起来玩吧。", "", "", new String []{"1", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game197_3_z", "", "好呀好呀", "", "", new String []{"1", "", "joy", "", "K"}),
                new JadeVoiceInfo("k_game197_4_yangyang", "", "像这样来帮我移动，走过迷宫，找到，kiwi。要小心路上的小怪物哦，可别撞上他们了。", "", "", new String []{"1", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game197_5_yangyang", "[name]p1", "____准备好了吗？", "", "", new String []{"1", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game197_6_yangyang", "[name]p1", "_____拖住我走过迷宫，找到，kiwi。help me find the kiwi.", "", "hint", new String []{"", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game197_7_yangyang", "", "没关系，下次继续努力！", "", "story", new String []{"", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game197_8_yangyang", "", "congratulations，你通关了！太厉害了！", "", "story", new String []{"", "", "adam", "", "K"}),
                new JadeVoiceInfo("<kiwi_en>", "", "kiwi", "", "response", new String []{"", "", "合音", "", "K"}),
                new JadeVoiceInfo("k_game197_game1_wrong1_yangyang", "", "oops", "", "response", new String []{"", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game197_game1_wrong2_yangyang", "", "哎呀！", "", "response", new String []{"", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game197_game1_wrong3_yangyang", "", "啊！", "", "response", new String []{"", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game197_game1_wrong4_yangyang", "", "game over！", "", "response", new String []{"", "", "adam", "", "K"}),
                //@voice-end game197
        };
    }
}
