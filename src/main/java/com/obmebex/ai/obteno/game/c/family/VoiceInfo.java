package com.obmebex.ai.obteno.game.c.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音素材信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Assigned after super() so this array, not the base constructor's, stays in data. The
        // numbered narration clips put "1" first in their trailing array and leave the category
        // empty. The word clips leave that first slot empty and set the category to "game", so
        // either field tells the two groups apart. Clip 3 and every word clip share the same voice
        // value in the third slot.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_family_1_yangyang", "", "我们来和爸爸妈妈一起玩个种树的对战游戏吧。Let's plant trees together", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("c_family_2_yangyang", "", "等一下你会听到能让小树苗快速生长的魔法咒语。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("c_family_3_all", "", "alligator", "", "", new String[]{"1", "", "合音", ""}),
                new JadeVoiceInfo("c_family_4_yangyang", "", "听到了吗？这次的魔法咒语是，alligator。我们像这样，找到，alligator，的图片，把它放进下面的凹槽里，小树苗就长高了。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("c_family_5_yangyang", "", "凹槽上面这条黄色的线，代表了时间，要在它走完之前，把正确的图片放进去哦。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("c_family_6_yangyang", "", "快来跟爸爸妈妈比一比，看看谁能先让小树苗长成一棵参天大树。", "", "", new String[]{"1", "", "adam", ""}),

                // words
                new JadeVoiceInfo("<c>", "", "c", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<camera_en>", "", "camera", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<canada_en>", "", "Canada", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<candle_en>", "", "candle", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<car_en>", "", "car", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<cat_en>", "", "cat", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<clock_en>", "", "clock", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<cook_en>", "", "cook", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<cry_en>", "", "cry", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<crystal_en>", "", "crystal", "", "game", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<cut_en>", "", "cut", "", "game", new String[]{"", "", "合音", ""}),
        };
    }
}
