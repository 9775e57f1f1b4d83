/*
 * Lists the voice lines for a scene where egg yolks are cracked, sweetened, set over hot water,
 * whisked and folded into whipped cream to make gelato. The scene ends with a yolk energy card and
 * a lead-in to frozen yogurt. The constructor places these rows in the inherited data array. After
 * the story lines come twelve short reply clips: one that says 'yolk', five 'wrong' replies and
 * six 'right' ones.
 */
package com.obmebex.ai.obteno.game.y.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Y Scene24 数据
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Takes no input and sets data once. The array holds 38 rows: 26 story lines, ids 1 to 24 plus
     * 23a and 23b, followed by the 12 reply clips. Each row keeps the same six-argument shape as
     * the other scenes' voice tables.
     */
    public VoiceInfo() {
        // Each 'game' row is followed directly by its 'hint' row, as with ids 5 and 6 through 20
        // and 21, and only hint rows pass '[name]p1' with text starting '_____'. Rows with an
        // empty kind put 1, 2 or 3 in the first slot: 1 for the opening two, 2 for the yolk result
        // at id 4, and 3 from the freezer line on, including the lettered 23a and 23b placed after
        // 23. The 'story' row at id 13 leaves that slot empty. Reply clips use angle-bracket ids,
        // text equal to the word said and 合音 as the speaker.
        data = new JadeVoiceInfo[]{
                /**
                 * 现在就开始。Let's start!
                 */
                new JadeVoiceInfo("y_scene24_1_smally", "", "现在就开始。Let's start!", "", "", new String[]{"1", "", "benny", "", ""}),

                /**
                 * 我们先来打鸡蛋。First, let's crack the eggs. 像这样，找到一个鸡蛋，egg，把它放到碗边上敲一下，把它打进这个漏勺里，就能拿到鸡蛋里的，蛋黄，/yyy/yolk。我们来比比手速吧。
                 */
                new JadeVoiceInfo("y_scene24_2_smally", "", "我们先来打鸡蛋。First, let's crack the eggs. 像这样，找到一个鸡蛋，egg，把它放到碗边上敲一下，把它打进这个漏勺里，就能拿到鸡蛋里的，蛋黄，/yyy/yolk。我们来比比手速吧。", "", "", new String[]{"1", "", "benny", "", ""}),

                /**
                 * _____ 来把鸡蛋，eggs，打进碗里。Crack the eggs into the bowl.
                 */
                new JadeVoiceInfo("y_scene24_3_yangyang", "[name]p1", "_____ 来把鸡蛋，eggs，打进碗里。Crack the eggs into the bowl.", "", "hint", new String[]{"", "", "adam", "", ""}),

                /**
                 * Well done! 我们拿到了, yolk, 蛋黄
                 */
                new JadeVoiceInfo("y_scene24_4_smally", "", "Well done! 我们拿到了, yolk, 蛋黄", "", "", new String[]{"2", "", "benny", "", ""}),

                /**
                 * 接下来在，yolk 里面加点糖。Now add a little sugar to the yolks.
                 */
                new JadeVoiceInfo("y_scene24_5_smally", "", "接下来在，yolk 里面加点糖。Now add a little sugar to the yolks.", "", "game", new String[]{"", "", "benny", "", ""}),

                /**
                 * _____ 在，yolk，里面加点糖。Add some sugar to the yolks.
                 */
                new JadeVoiceInfo("y_scene24_6_yangyang", "[name]p1", "_____ 在，yolk，里面加点糖。Add some sugar to the yolks.", "", "hint", new String[]{"", "", "adam", "", ""}),

                /**
                 * 来把，yolk，放在一碗开水上面，这样在搅拌过程中，yolk，就会被水蒸汽蒸熟了。Put the yolks over a bowl of hot water.
                 */
                new JadeVoiceInfo("y_scene24_7_smally", "", "来把，yolk，放在一碗开水上面，这样在搅拌过程中，yolk，就会被水蒸汽蒸熟了。Put the yolks over a bowl of hot water.", "", "game", new String[]{"", "", "benny", "", ""}),

                /**
                 * _____ 把，yolk，放在一碗开水上面。Put the yolks over a bowl of hot water.
                 */
                new JadeVoiceInfo("y_scene24_8_yangyang", "[name]p1", "_____ 把，yolk，放在一碗开水上面。Put the yolks over a bowl of hot water.", "", "hint", new String[]{"", "", "adam", "", ""}),

                /**
                 * 然后用打蛋器，把糖和，yolk，搅拌均匀。Mix the sugar and the yolks.
                 */
                new JadeVoiceInfo("y_scene24_9_smally", "", "然后用打蛋器，把糖和，yolk，搅拌均匀。Mix the sugar and the yolks.", "", "game", new String[]{"", "", "benny", "", ""}),

                /**
                 * _____ 用打蛋器，把糖和，yolk，搅拌均匀。Mix the sugar and the yolks.
                 */
                new JadeVoiceInfo("y_scene24_10_yangyang", "[name]p1", "_____ 用打蛋器，把糖和，yolk，搅拌均匀。Mix the sugar and the yolks.", "", "hint", new String[]{"", "", "adam", "", ""}),

                /**
                 * 接下来我们来打奶油。拿着这个电动打蛋器，放进奶油里。Let's whip the cream.
                 */
                new JadeVoiceInfo("y_scene24_11_smally", "", "接下来我们来打奶油。拿着这个电动打蛋器，放进奶油里。Let's whip the cream.", "", "game", new String[]{"", "", "benny", "", ""}),

                /**
                 * _____ 用电动打蛋器，来打奶油。Use the mixer to whip the cream.
                 */
                new JadeVoiceInfo("y_scene24_12_yangyang", "[name]p1", "_____ 用电动打蛋器，来打奶油。Use the mixer to whip the cream.", "", "hint", new String[]{"", "", "adam", "", ""}),

                /**
                 * Good job! 淡奶油打发好了。蓬蓬松松的，真不错！So soft and fluffy!
                 */
                new JadeVoiceInfo("y_scene24_13_smally", "", "Good job! 淡奶油打发好了。蓬蓬松松的，真不错！So soft and fluffy!", "", "story", new String[]{"", "", "benny", "", ""}),

                /**
                 * 接下来我们加点炼乳，冰激凌会更香甜。
                 */
                new JadeVoiceInfo("y_scene24_14_smally", "", "接下来我们加点炼乳，冰激凌会更香甜。", "", "game", new String[]{"", "", "benny", "", ""}),

                /**
                 * _____ 来加入炼乳。Add the condensed milk.
                 */
                new JadeVoiceInfo("y_scene24_15_yangyang", "[name]p1", "_____ 来加入炼乳。Add the condensed milk.", "", "hint", new String[]{"", "", "adam", "", ""}),

                /**
                 * 再来上下翻拌一下，把它们混合均匀。Let's mix it all together.
                 */
                new JadeVoiceInfo("y_scene24_16_smally", "", "再来上下翻拌一下，把它们混合均匀。Let's mix it all together.", "", "game", new String[]{"", "", "benny", "", ""}),

                /**
                 * _____ 来上下翻拌一下，把它们混合均匀。Mix it all together.
                 */
                new JadeVoiceInfo("y_scene24_17_yangyang", "[name]p1", "_____ 来上下翻拌一下，把它们混合均匀。Mix it all together.", "", "hint", new String[]{"", "", "adam", "", ""}),

                /**
                 * 现在来把蛋黄，/yyy/yolk，倒进装奶油的碗里。Pour the yolks into the cream.
                 */
                new JadeVoiceInfo("y_scene24_18_smally", "", "现在来把蛋黄，/yyy/yolk，倒进装奶油的碗里。Pour the yolks into the cream.", "", "game", new String[]{"", "", "benny", "", ""}),

                /**
                 * _____ 来把 yolk，倒进装奶油的碗里。Pour the yolks into the cream.
                 */
                new JadeVoiceInfo("y_scene24_19_yangyang", "[name]p1", "_____ 来把 yolk，倒进装奶油的碗里。Pour the yolks into the cream.", "", "hint", new String[]{"", "", "adam", "", ""}),

                /**
                 * 再来上下翻拌一下，把它们混合均匀。Mix, mix, mix.
                 */
                new JadeVoiceInfo("y_scene24_20_smally", "", "再来上下翻拌一下，把它们混合均匀。Mix, mix, mix.", "", "game", new String[]{"", "", "benny", "", ""}),

                /**
                 * _____ 来上下翻拌一下，把它们混合均匀。Let's mix it well.
                 */
                new JadeVoiceInfo("y_scene24_21_yangyang", "[name]p1", "_____ 来上下翻拌一下，把它们混合均匀。Let's mix it well.", "", "hint", new String[]{"", "", "adam", "", ""}),

                /**
                 * Fantastic! 现在把它放进冰箱里，冷冻几个小时，yolk，做的意大利式冰激凌，gelato，就做好了。The yolk gelato is almost ready.
                 */
                new JadeVoiceInfo("y_scene24_22_smally", "", "Fantastic! 现在把它放进冰箱里，冷冻几个小时，yolk，做的意大利式冰激凌，gelato，就做好了。The yolk gelato is almost ready.", "", "", new String[]{"3", "", "benny", "", ""}),

                /**
                 * So cool!
                 */
                new JadeVoiceInfo("y_scene24_23_z", "", "So cool!", "", "", new String[]{"3", "", "joy", "", ""}),

                /**
                 * Look! 碗里出来了一张，/yyy/yolk 蛋黄，的能量卡片。A yolk energy card.
                 */
                new JadeVoiceInfo("y_scene24_23a_yangyang", "", "Look! 碗里出来了一张，/yyy/yolk 蛋黄，的能量卡片。A yolk energy card.", "", "", new String[]{"3", "", "adam", "", ""}),

                /**
                 * Yay! Yolk 蛋黄
                 */
                new JadeVoiceInfo("y_scene24_23b_z", "", "Yay! Yolk 蛋黄", "", "", new String[]{"3", "", "joy", "", ""}),

                /**
                 * 接下来，我们要用酸奶，/yyy/yogurt，来做冰激凌，frozen yogurt。
                 */
                new JadeVoiceInfo("y_scene24_24_smally", "", "接下来，我们要用酸奶，/yyy/yogurt，来做冰激凌，frozen yogurt。", "", "", new String[]{"3", "", "benny", "", ""}),

                /**
                 * yolk_en
                 */
                new JadeVoiceInfo("<yolk_en>", "", "yolk", "", "response", new String[]{"", "", "合音", "", ""}),

                /**
                 * no no
                 */
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", ""}),

                /**
                 * nope
                 */
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", ""}),

                /**
                 * not right
                 */
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", ""}),

                /**
                 * try again
                 */
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", ""}),

                /**
                 * wrong choice
                 */
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", ""}),

                /**
                 * yippee
                 */
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "responses", new String[]{"", "", "合音", "", ""}),

                /**
                 * bingo
                 */
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", new String[]{"", "", "合音", "", ""}),

                /**
                 * great
                 */
                new JadeVoiceInfo("<right_great>", "", "great", "", "responses", new String[]{"", "", "合音", "", ""}),

                /**
                 * super
                 */
                new JadeVoiceInfo("<right_super>", "", "super", "", "responses", new String[]{"", "", "合音", "", ""}),

                /**
                 * hooray
                 */
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "responses", new String[]{"", "", "合音", "", ""}),

                /**
                 * excellent
                 */
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "responses", new String[]{"", "", "合音", "", ""})
        };
    }
}
