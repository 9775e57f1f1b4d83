/*
 * Holds the spoken lines of a step-by-step apple pie cooking game as JadeVoiceInfo entries, each
 * tying a string key to a text, a category and a speaker slot. The constructor fills the inherited
 * data array, so every new VoiceInfo carries its own freshly built table. Prompt keys run
 * v_opening, v_1 to v_15 and v_finish, and most numbered steps add a v_n_hint line plus, in a
 * later block, v_n_right_1 and v_n_wrong_ lines. Nothing in this class reads the keys back, so a
 * renamed key has to be changed wherever it is used.
 */
package com.obmebex.ai.obteno.game.review.game119z;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each entry passes six arguments. The first is the key. The second is blank except on the hint
 * lines, v_1, v_15, v_3_right_1 and v_8_right_1. The third is the text, mixing Chinese with the
 * English target word. The fourth is blank in every entry. The fifth is a category, which is
 * blank, game, hint or responses. The last is a four-slot array whose only filled slot is the
 * third, holding a speaker name. On every right_1 line that slot instead holds a Chinese note
 * asking for a four-voice chorus.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Wherever the second argument contains [name], the text contains a run of underscores.
     * v_3_right_1 and v_8_right_1 carry [v_2_right_1] as their second argument, and their text
     * equals v_2_right_1's text. Step coverage is uneven: v_opening, v_1, v_6, v_13, v_14 and
     * v_finish have no hint. v_11 has wrong lines but no right_1, v_3 has right_1 but no wrong
     * lines, and v_15 has neither. Step 2 alone names its wrong lines after items such as bread or
     * carrots, while the other steps number theirs _1 and _2. No key repeats, so a new line needs
     * a fresh key.
     */
    public VoiceInfo() {
        // The order is every prompt in step order, each hint right after its prompt, followed by
        // the response block grouped by step. For step 4 that gives v_4 and v_4_hint near the top,
        // then v_4_right_1 saying butter, then v_4_wrong_1 and v_4_wrong_2 further down.
        // Categories mark the roles. The category is game on the prompts v_2 to v_5, v_7 to v_12,
        // v_14 and v_15, hint on every _hint key, and responses on each right and wrong line. It
        // is blank on v_opening, v_1, v_6, v_13 and v_finish.
        data = new JadeVoiceInfo[]{

                //*** v_opening
                new JadeVoiceInfo(
                        "v_opening",
                        "",
                        "走了这么久的路，我有点饿了。我们在我的口袋厨房里，做个点心吃吧。",
                        "",
                        "",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo(
                        "v_1",
                        "p1[name]p2",
                        "好呀，____我们来试试一起做个苹果派吧，apple pie",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                //*** v_2
                new JadeVoiceInfo(
                        "v_2",
                        "",
                        "先在冰箱里找到，苹果，apples",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_2_hint
                new JadeVoiceInfo(
                        "v_2_hint",
                        "[name]p1",
                        "_____在冰箱里找到苹果，apples",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_3
                new JadeVoiceInfo(
                        "v_3",
                        "",
                        "很棒！接下来把苹果，apples，切成小块",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_3_hint
                new JadeVoiceInfo(
                        "v_3_hint",
                        "[name]p1",
                        "____来点一点，把，apples，切成小块",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_4
                new JadeVoiceInfo(
                        "v_4",
                        "",
                        "apples 准备好了，现在来做苹果馅，先往锅里放点黄油，butter",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_4_hint
                new JadeVoiceInfo(
                        "v_4_hint",
                        "[name]p1",
                        "____把黄油，butter，放进锅里。",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_5
                new JadeVoiceInfo(
                        "v_5",
                        "",
                        "great！再加一点肉桂粉，cinnamon",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_5_hint
                new JadeVoiceInfo(
                        "v_5_hint",
                        "[name]p1",
                        "____加入一点肉桂粉，cinnamon",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_6
                new JadeVoiceInfo(
                        "v_6",
                        "",
                        "哇！好香啊~~~",
                        "",
                        "",
                        new String[]{"", "", "joy", ""}),

                //*** v_7
                new JadeVoiceInfo(
                        "v_7",
                        "",
                        "不错哦，还要在锅里加入一些糖，sugar",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_7_hint
                new JadeVoiceInfo(
                        "v_7_hint",
                        "[name]p1",
                        "____加入一些糖，sugar",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_8
                new JadeVoiceInfo(
                        "v_8",
                        "",
                        "最后，把切好的苹果，apples，放进去",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_8_hint
                new JadeVoiceInfo(
                        "v_8_hint",
                        "[name]p1",
                        "____在锅里加入切好的，apples",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_9
                new JadeVoiceInfo(
                        "v_9",
                        "",
                        "苹果馅，apple filing，做好了，可以把它放在饼皮上了。",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_9_hint
                new JadeVoiceInfo(
                        "v_9_hint",
                        "[name]p1",
                        "____把苹果馅，apple filing，放在饼皮上",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_10
                new JadeVoiceInfo(
                        "v_10",
                        "",
                        "做得很好！再把另一块饼皮，pie crust，盖上去",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_10_hint
                new JadeVoiceInfo(
                        "v_10_hint",
                        "[name]p1",
                        "____再盖上另一块饼皮，pie crust",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_11
                new JadeVoiceInfo(
                        "v_11",
                        "",
                        "不错，拖住叉子，在饼皮扎一些小洞。",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_11_hint
                new JadeVoiceInfo(
                        "v_11_hint",
                        "[name]p1",
                        "_____把叉子拖到饼皮上，扎一些小洞。",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_12
                new JadeVoiceInfo(
                        "v_12",
                        "",
                        "well done，现在来刷上一点蛋液，egg",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_12_hint
                new JadeVoiceInfo(
                        "v_12_hint",
                        "[name]p1",
                        "____在饼皮上刷点蛋液，egg",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_13
                new JadeVoiceInfo(
                        "v_13",
                        "",
                        "哇，开始烤了。",
                        "",
                        "",
                        new String[]{"", "", "joy", ""}),

                //*** v_14
                new JadeVoiceInfo(
                        "v_14",
                        "",
                        "嗯，苹果派，apple pie 已经烤好了，快来尝尝吧。",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),

                //*** v_15
                new JadeVoiceInfo(
                        "v_15",
                        "[name]p1",
                        "____点一点给我们吃吃看吧。",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),
                //*** v_15_hint
                new JadeVoiceInfo(
                        "v_15_hint",
                        "[name]p1",
                        "____点一点给我们试吃一下。",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                //*** v_finish
                new JadeVoiceInfo(
                        "v_finish",
                        "",
                        "wow~~~ apple pie 真是超级美味呀，yummy！",
                        "",
                        "",
                        new String[]{"", "", "joy", ""}),

                //*** v_2_right_1
                new JadeVoiceInfo(
                        "v_2_right_1",
                        "",
                        "apples 苹果",
                        "",
                        "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                //*** v_2_wrong
                new JadeVoiceInfo(
                        "v_2_wrong_bread",
                        "",
                        "nope，这是面包，bread， try again",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_2_wrong_sausage",
                        "",
                        "no no，这是香肠，sausage，look carefully",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_2_wrong_milk",
                        "",
                        "不对哦，这是牛奶，milk，try another one",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_2_wrong_bananas",
                        "",
                        "不不，这是香蕉，bananas，look closer",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_2_wrong_pineapple",
                        "",
                        "nope，这是菠萝，pineapple，不是苹果哦",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_2_wrong_cabbage",
                        "",
                        "不对哦，这是卷心菜，再看看吧",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_2_wrong_carrots",
                        "",
                        "no no，这是胡萝卜，carrots，try harder",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                //*** v_3_right_1
                new JadeVoiceInfo(
                        "v_3_right_1",
                        "[v_2_right_1]",
                        "apples 苹果",
                        "",
                        "responses",
                        new String[]{"", "", "任选4个人合音", ""}),

                //*** v_4_right_1
                new JadeVoiceInfo(
                        "v_4_right_1",
                        "",
                        "butter 黄油",
                        "",
                        "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                //*** v_4_wrong
                new JadeVoiceInfo(
                        "v_4_wrong_1",
                        "",
                        "no no 要把黄油，butter，放进锅里，try again",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_4_wrong_2",
                        "",
                        "nope，黄油，butter，不能放在这里，要放进锅里",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                //*** v_5_right_1
                new JadeVoiceInfo(
                        "v_5_right_1",
                        "",
                        "cinnamon 肉桂粉",
                        "",
                        "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                //*** v_5_wrong
                new JadeVoiceInfo(
                        "v_5_wrong_1",
                        "",
                        "要把肉桂粉，cinnamon，放进锅里，look carefully",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_5_wrong_2",
                        "",
                        "no no，肉桂粉，cinnamon，不能放在这里，try again",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                //*** v_7_right_1
                new JadeVoiceInfo(
                        "v_7_right_1",
                        "",
                        "sugar 糖",
                        "",
                        "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                //*** v_7_wrong
                new JadeVoiceInfo(
                        "v_7_wrong_1",
                        "",
                        "nope，糖，sugar，要放进锅里哦，try harder",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_7_wrong_2",
                        "",
                        "不对哦，糖，sugar，不能放在这里，look closer",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                //*** v_8_right_1
                new JadeVoiceInfo(
                        "v_8_right_1",
                        "[v_2_right_1]",
                        "apples 苹果",
                        "",
                        "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                //*** v_8_wrong
                new JadeVoiceInfo(
                        "v_8_wrong_1",
                        "",
                        "no no 要把切好的苹果，apples，放进锅里，try again",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_8_wrong_2",
                        "",
                        "nope，苹果，apples，不能放在这里，要放进锅里",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                //*** v_9_right_1
                new JadeVoiceInfo(
                        "v_9_right_1",
                        "",
                        "apple filing 苹果馅",
                        "",
                        "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                //*** v_9_wrong
                new JadeVoiceInfo(
                        "v_9_wrong_1",
                        "",
                        "要把苹果馅，apple filing，放在饼皮上，look carefully",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_9_wrong_2",
                        "",
                        "no no，苹果馅，apple filing，不能放在这里，try again",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                //*** v_10_right_1
                new JadeVoiceInfo(
                        "v_10_right_1",
                        "",
                        "pie crust 饼皮",
                        "",
                        "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                //*** v_10_wrong
                new JadeVoiceInfo(
                        "v_10_wrong_1",
                        "",
                        "nope，饼皮，pie crust，要盖在苹果馅上，try harder",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_10_wrong_2",
                        "",
                        "不对哦，饼皮，pie crust，不能放在这里，look closer",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                //*** v_11_wrong
                new JadeVoiceInfo(
                        "v_11_wrong_1",
                        "",
                        "nope，要把叉子，fork，拖到饼皮上扎一些洞，try harder",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_11_wrong_2",
                        "",
                        "不对哦，叉子，fork，不能在这里扎洞，look closer",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                //*** v_12_right_1
                new JadeVoiceInfo(
                        "v_12_right_1",
                        "",
                        "egg 蛋液",
                        "",
                        "responses",
                        new String[]{"", "", "任选4个人合音", ""}),
                //*** v_12_wrong
                new JadeVoiceInfo(
                        "v_12_wrong_1",
                        "",
                        "要把蛋液，egg，刷在饼皮上，look carefully",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo(
                        "v_12_wrong_2",
                        "",
                        "no no，蛋液，egg，不能刷在这里，try again",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

        };
    }
}
