/*
 * Supplies the voice lines for a game about drawing the Quebec flag, all set up in one
 * constructor. The numbered ids run from the letter Q introduction through a short dialogue. The
 * task steps follow: paint the rectangle blue, draw a white cross, find four matching patterns and
 * put them on the corners. Short angle-bracketed wrong and right replies come last. Each entry
 * pairs an id with its spoken text, a category (game, hint, story, response or empty) and a
 * five-element string array whose last element is always Q.
 */
package com.obmebex.ai.obteno.game.review.game268;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, so it inherits the data field and also uses JadeVoiceInfo instances as
 * the entries of that table.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Array order follows the id suffixes 0a, 0b, then 1 to 16, followed by the wrong replies
        // and then the right ones. The third array element is adam for ids ending in yangyang, joy
        // for those ending in z and 合音 for the rest. Every hint entry, plus game entries 5 and 11,
        // carries [name]p1 in the second field and opens its text with a run of underscores. Only
        // 0a and 0b (0), 1 to 4 (1) and 10 (2) set the first array element. Only <wrong_no_no> and
        // <right_correct> fill the second one, with 选错图案 and 选对图案 (wrong or right pattern chosen).
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_game268_0a_all", "", "Q, Quebec, 魁北克。/qqq/ Quebec", "", "", new String[] { "0", "", "合音", "", "Q" }),
                new JadeVoiceInfo("q_game268_0b_yangyang", "", "Quebec 的第一个字母是 Q", "", "", new String[] { "0", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_1_yangyang", "", "小z，do you know Quebec，魁北克的旗子是什么样子的吗？", "", "", new String[] { "1", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_2_z", "", "魁北克，Quebec，不是加拿大，Canada，的一个省吗？怎么也会有自己的旗子？", "", "", new String[] { "1", "", "joy", "", "Q" }),
                new JadeVoiceInfo("q_game268_3_yangyang", "", "当然啦，不只有国旗，很多省份都有省旗哦。我们一起来画一面，Quebec，的省旗吧。Let's draw Quebec's flag together!", "", "", new String[] { "1", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_4_z", "", "okay！", "", "", new String[] { "1", "", "joy", "", "Q" }),
                new JadeVoiceInfo("q_game268_5_yangyang", "[name]p1", "____ 先用蓝色，blue，的颜料把长方形涂满。Let's use blue paint first.", "", "game", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_6_yangyang", "[name]p1", "____ paint the rectangle blue。Can you paint the rectangle blue?", "", "hint", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_7_yangyang", "", "然后再用白色，white，画一个十字。Then, use white paint to draw a cross.", "", "game", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_8_yangyang", "[name]p1", "____ use the white paint to draw a cross", "", "hint", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_9_yangyang", "", "good work！", "", "story", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_10_yangyang", "", "Quebec的旗子在4个角上都有一个相同的图案。", "", "", new String[] { "2", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_11_yangyang", "[name]p1", "___ 在这些花纹里，找到4个一样的。can you find four same patterns?", "", "game", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_12_yangyang", "[name]p1", "___ find 4 same patterns.", "", "hint", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_13_z", "", "great！Found them all！", "", "story", new String[] { "", "", "joy", "", "Q" }),
                new JadeVoiceInfo("q_game268_14_yangyang", "", "我们来把这4个花纹，贴在旗子的4个角上吧。Let's put the patterns on the flag.", "", "game", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_15_yangyang", "[name]p1", "____ put the patterns on each corner.", "", "hint", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game268_16_z", "", "fantastic！The flag of Quebec is done!", "", "story", new String[] { "", "", "joy", "", "Q" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "选错图案", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[] { "", "选对图案", "合音", "", "Q" }),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<right_found_one>", "", "found one", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<right_zuoduile>", "", "做对了", "", "response", new String[] { "", "", "合音", "", "Q" }),

        };

    }

}
