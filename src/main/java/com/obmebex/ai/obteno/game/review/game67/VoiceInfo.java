/*
 * Holds a fixed table of voice lines for one cake-decorating activity. It has two stages of
 * scripted dialogue under numbered ids, then short response lines for right picks, wrong items,
 * wrong places and wrong cream colours. The constructor fills the inherited data field with
 * JadeVoiceInfo records built only from string literals, so constructing a VoiceInfo is the whole
 * set-up. Nothing in this class reads or changes the table afterwards.
 */
package com.obmebex.ai.obteno.game.review.game67;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo only to supply the table, and it stores plain JadeVoiceInfo records rather
 * than VoiceInfo ones. Two game5 responses, purple and red, use a game2 id in square brackets as
 * their pattern string. They also repeat that entry's text word for word, so an edit to one of
 * those texts leaves the pair out of step unless both are changed.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Java runs the implicit super() call before the assignment below, so JadeVoiceInfo needs a
     * no-argument constructor this class can reach, and anything that call leaves in data is
     * replaced. In each five-slot array, the first slot is 1 on ids 1 to 4, 2 on ids 7 and 8, and
     * empty elsewhere, and the last slot is always i. The third slot tracks the id suffix
     * one-to-one, with the _all ids and the angle-bracket ids sharing one value.
     */
    public VoiceInfo () {

        // Each record gets, in order, an id, a pattern string, the spoken text, an empty string, a
        // category and a five-slot String array. Ids 1 to 22 run in story order, and each game
        // line is followed directly by its hint line, for example 5 then 6 and 9 then 10. The
        // pattern string puts [name] where the text has its run of underscores: game 5 uses
        // p1[name]p2 for a blank mid-sentence, hint 6 uses [name]p1 for a blank at the start, and
        // lines with no blank, such as 11, leave it empty.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("i_game67_1_z", "", "look，这是我给字母精灵做的蛋糕，不过还差一点没有完成。", "", "",
                        new String[]{"1", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game67_2_yangyang", "", "我们一起来帮你吧。Let us help you!", "", "",
                        new String[]{"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_3_z", "", "great!", "", "",
                        new String[]{"1", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game67_4_z", "", "我还要给蛋糕做一点装饰。你们来帮我把架子上的装饰，按照左右对称的方式，放到蛋糕上吧。", "", "",
                        new String[]{"1", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game67_5_yangyang", "p1[name]p2", "好，_____来把架子上的东西放到蛋糕上圈出来的地方，注意要让蛋糕同一层的左边和右边上的东西一样。Now let's decorate the cake!", "", "game",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_6_yangyang", "[name]p1", "_____把东西按照左右对称的方式，放到蛋糕上圈出来的地方。let's decorate the cake.", "", "hint",
                        new String[]{"", "", "adam", "", "i"}),

                new JadeVoiceInfo("i_game67_7_z", "", "well done，现在的蛋糕好漂亮，thank you！", "", "",
                        new String[]{"2", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game67_8_z", "", "这是另外一个蛋糕。需要把奶油裱花缺了的地方补完整。", "", "",
                        new String[]{"2", "", "joy", "", "i"}),

                new JadeVoiceInfo("i_game67_9_yangyang", "p1[name]p2", "嗯，____我们先来补中间的一层。先在架子上，选出跟中间一层奶油的颜色一样的奶油。find the cream with the correct color.", "", "game",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_10_yangyang", "[name]p1", "_____在架子上选出绿色，green，的奶油。Find the green cream.", "", "hint",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_11_yangyang", "", "然后按照花纹，挤上绿色，green，的奶油。let's use the green cream to decorate the cake.", "", "game",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_12_yangyang", "[name]p1", "____按照花纹，挤上绿色，green，的奶油。use the green cream to decorate the cake.", "", "hint",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_13_yangyang", "p1[name]p2", "上面还有一个字母小i，的花纹。____我们再把奶油挤上去。Use the cream to write a lowercase letter i", "", "game",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_14_yangyang", "[name]p1", "_____用奶油，画上字母小i的花纹。Write a lowercase letter i", "", "hint",
                        new String[]{"", "", "adam", "", "i"}),

                new JadeVoiceInfo("i_game67_15_z", "", "great job！最后还有下面的一层。", "", "story",
                        new String[]{"", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game67_16_yangyang", "p1[name]p2", "好，_____再来选出，跟最下面一层的奶油颜色一样的奶油。Let's find the correct colored cream.", "", "game",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_17_yangyang", "[name]p1", "_____选出黄色，yellow，的奶油。Find the yellow cream.", "", "hint",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_18_yangyang", "", "现在来涂上黄色，yellow，的奶油。now let's use the cream to decorate the cake.", "", "game",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_19_yangyang", "[name]p1", "_____涂上黄色，yellow，的奶油。use the cream to decorate the cake.", "", "hint",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_20_yangyang", "", "再来用奶油写出字母大i. write an uppercase letter i.", "", "game",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_21_yangyang", "[name]p1", "_____用奶油写出字母大i. write an uppercase letter i.", "", "hint",
                        new String[]{"", "", "adam", "", "i"}),

                new JadeVoiceInfo("i_game67_22_z", "", "完成了，fantastic！", "", "story",
                        new String[]{"", "", "joy", "", "i"}),

                // i

                new JadeVoiceInfo("<i>", "", "i", "", "responses",
                        new String[]{"", "选中和写好以后报", "合音", "", "i"}),
                new JadeVoiceInfo("<h>", "", "h", "", "responses",
                        new String[]{"", "", "合音", "", "i"}),

                new JadeVoiceInfo("i_game67_game1_cherry_all", "", "cherry 樱桃", "", "responses",
                        new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("i_game67_game1_strawberry_all", "", "strawberry 草莓", "", "responses",
                        new String[]{"", "", "合音", "", "i"}),

                new JadeVoiceInfo("i_game67_game1_wrong1_yangyang", "", "no no，不是这个，look carefully。", "", "responses",
                        new String[]{"", "东西不对", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_game1_wrong2_yangyang", "", "nope，这个东西不对哦，try another one", "", "responses",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_game1_fail1_yangyang", "", "不行哦，这里放不进去，换个地方再试试", "", "responses",
                        new String[]{"", "位置不对", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_game1_fail2_yangyang", "", "这个地方不对，try somewhere else", "", "responses",
                        new String[]{"", "", "adam", "", "i"}),

                new JadeVoiceInfo("i_game67_game2_green_all", "", "green cream 绿色奶油", "", "responses",
                        new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("i_game67_game2_purple_yangyang", "", "no no，这是这是紫色，purple，的奶油，try another one", "", "responses",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_game2_yellow_yangyang", "", "nope，这个颜色不对，这是黄色，yellow，的奶油。", "", "responses",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_game2_red_yangyang", "", "不对哦，这是红色，red，的奶油，look carefully", "", "responses",
                        new String[]{"", "", "adam", "", "i"}),

                new JadeVoiceInfo("i_game67_game5_yellow_all", "", "yellow cream 黄色奶油", "", "responses",
                        new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("i_game67_game5_purple_yangyang", "[i_game67_game2_purple_yangyang]", "no no，这是这是紫色，purple，的奶油，try another one", "", "responses",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_game5_green_yangyang", "", "nope，这个颜色不对，这是绿色，green，的奶油。", "", "responses",
                        new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game67_game5_red_yangyang", "[i_game67_game2_red_yangyang]", "不对哦，这是红色，red，的奶油，look carefully", "", "responses",
                        new String[]{"", "", "adam", "", "i"}),

                // funny i
                new JadeVoiceInfo("<funny_iii>", "", "/iii/", "", "responses",
                        new String[]{"", "写字的过程放", "合音", "", "i"}),
        };
    }
}
