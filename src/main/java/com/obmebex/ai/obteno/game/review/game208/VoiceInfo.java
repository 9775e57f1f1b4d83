/*
 * Catalogues each voice line of the game by key, with its subtitle text, a label such as game,
 * hint, story or response, and a five-item array whose third item names the speaker. Story voices
 * 1 to 6 come first, then round intro, hint and closing voices 7 to 15, the angle-bracketed praise
 * pool, the lake word and three wrong-answer lines. ReviewGame208World asks for these by key: 7,
 * 10 and 13 open the rounds, 8 plays as the hint, 9, 12 and 15 close the rounds after lake_en_$,
 * and a right_..._$ name is picked at random on each correct tap.
 */
package com.obmebex.ai.obteno.game.review.game208;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Only the constructor fills data; the second field is empty for most entries and set for a few,
 * such as [name]p1 on voices 7 and 8 and a bracketed key naming voice 8 on voices 11 and 14.
 */
public class VoiceInfo extends JadeVoiceInfo {

    // @formatter:off
    public VoiceInfo() {
        // The praise keys appear here in angle brackets without a trailing $, while the world
        // requests names such as right_bingo_$. The three wrong-answer keys share one shape,
        // wrong1 to wrong3, and the world requests them through the single name
        // l_game208_game1_wrong$_yangyang.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("l_game208_1_z", "", "阳阳，lollipop lake，棒棒糖湖，确实出了问题，湖边的棒棒糖有些变得和以前不一样了，没有了颜色。", "", "", new String[]{"1", "", "joy", "", "L"}),

                new JadeVoiceInfo("l_game208_2_yangyang", "", "嗯，我们能够通过观察，找到不一样的地方，这对发现问题很有帮助。", "", "", new String[]{"1", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_3_z", "", "哇！观察能力原来这么重要呀。Observation skill is very important.", "", "", new String[]{"1", "", "joy", "", "L"}),

                new JadeVoiceInfo("l_game208_4_yangyang", "", "我正好有一个可以锻炼观察能力的游戏，我们一起来玩吧。", "", "", new String[]{"1", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_5_z", "", "yes!", "", "", new String[]{"1", "", "joy", "", "L"}),

                new JadeVoiceInfo("l_game208_6_yangyang", "", "look，这里有两张，lake，的图片，但是它们有5个不一样的小地方。", "", "", new String[]{"1", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_7_yangyang", "[name]p1", "_____你能把它们不一样的地方都找出来吗？Let's find 5 places that are different.", "", "game", new String[]{"", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_8_yangyang", "[name]p1", "_____来把，lake，图片里不一样的地方都找出来。Find 5 places that are different.", "", "hint", new String[]{"", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_9_z", "", "yay！图片里5个不一样的地方都找到了。You found them all!", "", "story", new String[]{"", "", "joy", "", "L"}),

                new JadeVoiceInfo("l_game208_10_yangyang", "", "嗯，再来看看这两张，lake，图片吧。Now look at these two pictures.", "", "game", new String[]{"", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_11_yangyang", "[l_game208_8_yangyang]", "_____来把，lake，图片里不一样的地方都找出来。", "", "hint", new String[]{"", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_12_z", "", "well done！你的眼力很棒哦。", "", "story", new String[]{"", "", "joy", "", "L"}),

                new JadeVoiceInfo("l_game208_13_yangyang", "", "最后一次 last round。", "", "game", new String[]{"", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_14_yangyang", "[l_game208_8_yangyang]", "_____来把，lake，图片里不一样的地方都找出来。", "", "hint", new String[]{"", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_15_z", "", "fantastic！你的观察力一级棒！", "", "story", new String[]{"", "", "joy", "", "L"}),

                //答对
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_got_it>", "", "got it", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_right>", "", "right", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[]{"", "", "合音", "", "L"}),

                //合音
                new JadeVoiceInfo("<lake_en>", "", "lake", "", "response", new String[]{"", "", "合音", "", "L"}),

                //错误
                new JadeVoiceInfo("l_game208_game1_wrong1_yangyang", "", "不对哦，这里没有不同。Look careful", "", "response", new String[]{"", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_game1_wrong2_yangyang", "", "nope，这里是一样的，try again", "", "response", new String[]{"", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game208_game1_wrong3_yangyang", "", "no no，再仔细看看，look closer！", "", "response", new String[]{"", "", "adam", "", "L"}),

        };
    }
    // @formatter:on
}
