/*
 * Declares the voice lines of the X quiz. There are sixteen questions, keyed x_quiz_question_1
 * through x_quiz_question_16, and each is followed by its answer lines where it has any. Every
 * question carries "adam" in the third slot of its string array and an empty fifth argument, while
 * every answer line passes "response" as the fifth argument. Questions 2, 4, 6 and 8 through 12
 * have no answer entries in this table.
 */
package com.obmebex.ai.obteno.game.x.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Answers come in two styles. Questions 3, 7, 13, 15 and 16 use the question id plus _rightN or
 * _wrongN and carry "adam" like the question. Questions 1, 5 and 14 use ids in angle brackets,
 * such as <xxx> or <2_en2>, and carry "合音" in the third slot instead.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * In each angle-bracket group only the first entry fills the second slot, with "Q1 right",
     * "Q5" or "Q14 right", and the other three leave it empty. Questions 1 and 14 mark their tag
     * with "right", while question 5's tag has only the number.
     */
    public VoiceInfo() {
        super();

        // Question 16 has three _right and three _wrong entries, giving six options. Questions 3,
        // 7, 13 and 15 each have one _right and three _wrong entries, giving four options, and
        // each angle-bracket group also holds four. Bracket ids contain no question number, so
        // which question they belong to shows only through their position after that question and
        // the tag on the first of them. An answer entry moved or added elsewhere loses that link.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_quiz_question_1", "", "在故事里，我们去了哪里找X精灵？", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("<jinx_town_en>", "", "Jinx_town", "", "response", new String[]{"","Q1 right","合音",""}),
                new JadeVoiceInfo("<orlando_en>", "", "Orlando", "", "response", new String[]{"","","合音",""}),
                new JadeVoiceInfo("<russia_en>", "", "Russia", "", "response", new String[]{"","","合音",""}),
                new JadeVoiceInfo("<turkey_en>", "", "Turkey", "", "response", new String[]{"","","合音",""}),
                new JadeVoiceInfo("x_quiz_question_2", "", "来把所有标着大X和小x的 box 都找出来。", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_3", "", "你知道 wax 可以做出什么吗？", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_3_right1", "", "Candle 蜡烛", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_3_wrong1", "", "Q-tip 棉签", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_3_wrong2", "", "Glasses 眼睛", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_3_wrong3", "", "Pen 笔", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_4", "", "找出镜子里的 six", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_5", "", "根据蜡烛的数量，把它们和对应的数字连起来。", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("<2_en2>", "", "Two", "", "response", new String[]{"","Q5","合音",""}),
                new JadeVoiceInfo("<6_en2>", "", "Six", "", "response", new String[]{"","","合音",""}),
                new JadeVoiceInfo("<5_en2>", "", "Five", "", "response", new String[]{"","","合音",""}),
                new JadeVoiceInfo("<3_en2>", "", "three", "", "response", new String[]{"","","合音",""}),
                new JadeVoiceInfo("x_quiz_question_6", "", "看一看下面哪样东西需要 fix", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_7", "", "我们需要下面哪样工具来 fix 这条水管？", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_7_right1", "", "Ranch 扳手", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_7_wrong1", "", "Chopsticks 筷子", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_7_wrong2", "", "Toothbrush 牙刷", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_7_wrong3", "", "Brush 画笔", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_8", "", "看一看哪个是 fox 的快递？", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_9", "", "数一数哪张图片里的 box 数量最多？", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_10", "", "找找看哪个是 t-rex 的影子？", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_11", "", "看一看哪件衣服上印着 fox 的图案？", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_12", "", "根据 fox 拿着的数字，给他们按照从小到大的顺序排好队吧。", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_13", "", "在故事里，是谁设计了 Jinx 小镇里的倒霉事件？", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_13_right1", "", "Fox 镇长", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_13_wrong1", "", "大X精灵", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_13_wrong2", "", "小x精灵", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_13_wrong3", "", "酒店门卫", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_14", "", "点一点留声机来听听看，哪一个在发出字母X的声音？", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("<xxx>", "", "/xxx/", "", "response", new String[]{"","Q14 right","合音",""}),
                new JadeVoiceInfo("<fff>", "", "/fff/", "", "response", new String[]{"","","合音",""}),
                new JadeVoiceInfo("<hhh>", "", "/hhh/", "", "response", new String[]{"","","合音",""}),
                new JadeVoiceInfo("<iii>", "", "/iii/", "", "response", new String[]{"","","合音",""}),
                new JadeVoiceInfo("x_quiz_question_15", "", "在故事的最后，你和大X精灵使用字母X的修复魔法，修好了小岛上的哪个地方？", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_15_right1", "", "x-ray machine", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_15_wrong1", "", "submarine", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_15_wrong2", "", "underground station", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_15_wrong3", "", "igloo", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_16", "", "点点图片来听声音，把用字母x结尾的单词，放到上面的方框里。记住哦，字母x，最喜欢发出/xxx/的声音。", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_16_right1", "", "max", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_16_right2", "", "mix", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_16_right3", "", "ox", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_16_wrong1", "", "danish", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_16_wrong2", "", "cow", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_quiz_question_16_wrong3", "", "bird", "", "response", new String[]{"","","adam",""}),
        };

    }

}
