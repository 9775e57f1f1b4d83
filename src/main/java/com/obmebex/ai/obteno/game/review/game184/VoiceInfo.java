/*
 * Defines the voice-line table for review game 184 by filling the inherited data array with
 * JadeVoiceInfo entries when the object is built. Each entry pairs a key with the spoken text and
 * a five-element string array whose third element names the voice. The numbered i_game184 keys
 * hold the dialogue in story order. The angle-bracketed keys hold short replies in the 合音 voice.
 */
package com.obmebex.ai.obteno.game.review.game184;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Builds the whole table at once, so any lookup on data only sees these entries after the
     * constructor runs.
     */
    public VoiceInfo () {
        // The fifth argument groups entries: blank for the opening dialogue, then hint, game,
        // story and response. The only entry with a second argument, [name]p1, is the one whose
        // text starts with a run of underscores. The first element of the trailing array is 1 or 2
        // for the opening lines and blank from the hint onward.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_game184_1_z", "", "阳阳，我们这次来到了，i精灵的家乡，印度，India，这里真是个美丽的地方。India is a beautiful country.", "", "", new String[]{"1", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game184_2_yangyang", "", "嗯，印度，India，的国旗也很有特色。", "", "", new String[]{"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game184_3_yangyang", "", "它上面有三个颜色的横条纹，最上面是印度藏红花的橙色，接着是白色和绿色。中间还有一个海军蓝色的阿育王之轮。阿育王是，India，历史上很伟大的一位国王，这个轮子就曾经出现在很多阿育王的法令里面，所以称之为阿育王法轮。", "", "", new String[]{"1", "“最上面”读错了", "adam", "", "i"}),
                new JadeVoiceInfo("i_game184_4_z", "", "原来是这样！", "", "", new String[]{"1", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game184_5_yangyang", "", "我们就用，India，的国旗来玩一个小游戏吧。", "", "", new String[]{"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game184_6_z", "", "okay!", "", "", new String[]{"1", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game184_7_yangyang", "", "先来看一看，India，的国旗，我把它像这样，用纸盖起来，然后转动一下。现在我们要猜一猜，纸里面的，India，的国旗被转成了什么样子。嗯。。。这次我猜应该是这样的。", "", "", new String[]{"2", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game184_8_yangyang", "", "你会了吗？我们来试试吧。Let's have a try!", "", "", new String[]{"2", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game184_9_yangyang", "[name]p1", "_____来把转动以后，India，国旗的样子，选出来。find the correct flag of India.", "", "hint", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game184_10_yangyang", "", "再来一次！", "", "game", new String[]{"", "后面几轮随机一下", "adam", "", "i"}),
                new JadeVoiceInfo("i_game184_11_yangyang", "", "one more time！", "", "game", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game184_12_yangyang", "", "要开始转了，看仔细哦！", "", "game", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game184_13_yangyang", "", "again，look carefully！", "", "game", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game184_14_yangyang", "", "时间到了，来看看你答对了几次。", "", "story", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("<india_en>", "", "India", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "i"}),
        };
    }
}
