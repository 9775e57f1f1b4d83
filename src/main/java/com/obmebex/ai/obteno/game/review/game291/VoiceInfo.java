/*
 * Fills the inherited data array with voice entries. Each entry holds a key, a second string, a
 * transcript in Chinese and English, a fourth string, a category ("hint", "story", "response" or
 * empty) and a five-string array. The world plays "s_game291_3_yangyang" as the hint and
 * "s_game291_4_yangyang" at time's up. It also plays effects named like "spacesuit_en_$" and
 * "wrong_nope_$", which sit beside the bracketed response keys here. One transcript contains a tab
 * character.
 */
package com.obmebex.ai.obteno.game.review.game291;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] { new JadeVoiceInfo("s_game291_0a_all", "",
                "S, spacesuit, 宇航服。/sss/ spacesuit", "", "",
                new String[] { "0", "", "合音", "", "S" }), new JadeVoiceInfo(
                "s_game291_0b_yangyang", "", "spacesuit 的第一个字母是 S", "",
                "", new String[] { "0", "", "adam", "", "S" }),
                new JadeVoiceInfo(
                        "s_game291_1_yangyang",
                        "",
                        "我们一起来玩个穿宇航服，spacesuit，的游戏吧。 Time to play a game！",
                        "", "", new String[] { "1", "", "adam", "", "S" }),
                new JadeVoiceInfo(
                        "s_game291_2_yangyang",
                        "",
                        "你来看看下面这些部件，哪一个是spacesuit里面\t的，来像这样，帮我把头盔戴好，spacesuit 就穿好了。一起来加速加速！",
                        "", "", new String[] { "1", "", "adam", "", "S" }),
                new JadeVoiceInfo(
                        "s_game291_3_yangyang",
                        "[name]p1",
                        "____来帮我穿上 spacesuit 缺少的部分。Help me put on the spacesuit.",
                        "", "hint",
                        new String[] { "", "", "adam", "", "S" }),
                new JadeVoiceInfo("s_game291_4_yangyang", "",
                        "time’s up！时间到了，来看看你的分数。", "", "story",
                        new String[] { "", "", "adam", "", "S" }),
                new JadeVoiceInfo("<spacesuit_en>", "", "spacesuit", "",
                        "response", new String[] { "", "", "合音", "", "S" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response",
                        new String[] { "", "", "合音", "", "S" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response",
                        new String[] { "", "", "合音", "", "S" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "",
                        "response", new String[] { "", "", "合音", "", "S" }),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "",
                        "response", new String[] { "", "", "合音", "", "S" }) };
    }

}
