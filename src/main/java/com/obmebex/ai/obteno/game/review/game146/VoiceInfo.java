/*
 * Declares the voice lines of this letter-d duck counting game as JadeVoiceInfo entries. The table
 * has three groups: intro and instruction lines, nine number responses from one duck to nine
 * ducks, and five wrong-answer replies. Each entry holds a key, an optional placeholder, the
 * spoken text, an empty field, a category tag and a five-string array. The instance initializer
 * sets the inherited data array, so every new VoiceInfo object carries the same twenty-one
 * entries.
 */
package com.obmebex.ai.obteno.game.review.game146;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Keys ending in _all pair with one voice tag in the third array slot, and keys ending in
 * _yangyang pair with another.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // The placeholder [name]p1 appears only on the two lines whose text opens with
        // underscores. In the array, the first slot is "0" on the two d-introduction lines, "1" on
        // the next three and empty elsewhere, and the last slot is always "D". The category is
        // hint, story or responses, or empty on the first five entries. Number keys end in the
        // count they speak: d_game146_game1_3_all says "three ducks". Wrong-answer keys are
        // wrapped in angle brackets and all carry the responses tag.
        data = new JadeVoiceInfo[]{
                // main voice
                new JadeVoiceInfo("d_game146_0a_all", "", "d, duck, 鸭子。/ddd/ duck", "", "",
                        new String[]{"0", "", "合音", "", "D"}),
                new JadeVoiceInfo("d_game146_0b_yangyang", "", "duck 的第一个字母是 d", "", "",
                        new String[]{"0", "", "adam", "", "D"}),
                new JadeVoiceInfo("d_game146_2_yangyang", "", "我们来玩一个数，duck，的游戏吧。", "", "",
                        new String[]{"1", "动画演示", "adam", "", "D"}),
                new JadeVoiceInfo("d_game146_3_yangyang", "", "这块板的背面有很多图案，在它翻开的时候，你们要数一数有多少，ducks，然后记住数字，在板翻回去的时候，把它选出来。", "", "",
                        new String[]{"1", "", "adam", "", "D"}),
                new JadeVoiceInfo("d_game146_4_yangyang", "[name]p1", "____ 准备好了吗？", "", "",
                        new String[]{"1", "", "adam", "", "D"}),
                new JadeVoiceInfo("d_game146_5_yangyang", "[name]p1", "_____来选出刚才出现了几只，ducks. Let's count the ducks.", "", "hint",
                        new String[]{"", "", "adam", "", "D"}),
                new JadeVoiceInfo("d_game146_6_yangyang", "", "game over 一起来看看你的成绩吧。", "", "story",
                        new String[]{"", "", "adam", "", "D"}),
                // one to nine
                new JadeVoiceInfo("d_game146_game1_1_all", "", "one duck", "", "responses",
                        new String[]{"", "选对数字报语音", "合音", "", "D"}),
                new JadeVoiceInfo("d_game146_game1_2_all", "", "two ducks", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("d_game146_game1_3_all", "", "three ducks", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("d_game146_game1_4_all", "", "four ducks", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("d_game146_game1_5_all", "", "five ducks", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("d_game146_game1_6_all", "", "six ducks", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("d_game146_game1_7_all", "", "seven ducks", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("d_game146_game1_8_all", "", "eight ducks", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("d_game146_game1_9_all", "", "nine ducks", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                // wrong response
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "responses",
                        new String[]{"", "", "合音", "", "D"}),
        };
    }
}
