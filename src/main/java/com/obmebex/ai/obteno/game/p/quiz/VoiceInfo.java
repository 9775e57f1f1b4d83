/*
 * Holds the voice rows for the p.quiz game: sixteen question prompts followed by spoken answer
 * options. The constructor assigns the inherited data array in one step. Every question row,
 * p_quiz_question_1 to p_quiz_question_16, has an empty category and the speaker adam, while
 * answer rows use the category string response. In every row the second string, the fourth string
 * and the first and last array strings are empty. The speaker string is 合音 for each angle-bracket
 * key and adam for all others.
 */
package com.obmebex.ai.obteno.game.p.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Answer options are keyed in two ways. Questions 7 to 13 and 15 use p_quiz_question_N_right1 plus
 * wrong1 to wrong3, so the key itself says which option is correct. Question 16 has right1 to
 * right3 and wrong1 to wrong3, because it asks for every word starting with P. So pumpkin, peacock
 * and Pipe are right, while flower, milk and jacket are not.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Questions 1 and 14 instead use angle-bracket keys voiced by 合音. For these two questions,
     * only the note in the second array string marks the correct option. <portugal_en> carries Q1
     * right among four country names, and <ppp> carries Q14 right among four letter sounds. The
     * listening options for question 6 are the four instrument effects in this package's
     * EffectInfo.
     */
    public VoiceInfo() {
        // Within each question, the right options come first, then the wrong ones. Answer text is
        // usually an English word followed by its Chinese, as in Corn 玉米. Questions 8, 15 and 16,
        // and the country names, are English only. Question 13's wrong2 and wrong3 have no English
        // word at all.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_quiz_question_1",
                        "",
                        "在故事里，哪个地方发了洪水？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_2",
                        "",
                        "看一看哪件衣服上有大P和小p？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_3",
                        "",
                        "把印着 penguin 图案的盘子找出来。",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_4",
                        "",
                        "找一找哪个是 penguin 的影子？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_5",
                        "",
                        "你知道 piano 的琴键是什么样的吗？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_6",
                        "",
                        "点一点留声机来听听，哪个是 piano 弹奏的声音？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_7",
                        "",
                        "你知道 popcorn 是用什么做的吗？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_8",
                        "",
                        "我们一般会在哪里用 paddle？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_9",
                        "",
                        "下面哪种食物是用 potato 做出来的？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_10",
                        "",
                        "你知道 panda 最喜欢吃什么吗？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_11",
                        "",
                        "你知道 panda 是什么颜色的吗？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_12",
                        "",
                        "找出左右对称的 pizza",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_13",
                        "",
                        "在故事里，是谁引起了南极天气的变化？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_14",
                        "",
                        "点一点留声机来听听看，哪一个在发出字母P的声音？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_15",
                        "",
                        "在故事的最后，你和大P精灵使用字母P的修复魔法，修好了小岛上的哪个地方？",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_16",
                        "",
                        "点点图片来听声音，把用字母P开头的单词，放到上面的方框里。记住哦，字母P，最喜欢发出/ppp/的声音。",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),



                new JadeVoiceInfo("<portugal_en>", "", "Portugal", "", "response", new String[]{"", "Q1 right", "合音", ""}),

                new JadeVoiceInfo("<greece_en>", "", "Greece", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<denmark_en>", "", "Denmark", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<india_en>", "", "India", "", "response", new String[]{"", "", "合音", ""}),



                new JadeVoiceInfo("p_quiz_question_7_right1",
                        "",
                        "Corn 玉米",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_7_wrong1",
                        "",
                        "Red bean 红豆",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_7_wrong2",
                        "",
                        "Spinach 菠菜",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_7_wrong3",
                        "",
                        "Sesame 芝麻",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),



                new JadeVoiceInfo("p_quiz_question_8_right1",
                        "",
                        "Boat",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_8_wrong1",
                        "",
                        "Motorcycle",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_8_wrong2",
                        "",
                        "Bicycle",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_8_wrong3",
                        "",
                        "Hot air balloon",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),




                new JadeVoiceInfo("p_quiz_question_9_right1",
                        "",
                        "Fries 薯条",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_9_wrong1",
                        "",
                        "Fried chicken 炸鸡",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_9_wrong2",
                        "",
                        "Fried squid 炸鱿鱼",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_9_wrong3",
                        "",
                        "Takoyaki 章鱼小丸子",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),




                new JadeVoiceInfo("p_quiz_question_10_right1",
                        "",
                        "Bamboo 竹子",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_10_wrong1",
                        "",
                        "Fish 鱼",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_10_wrong2",
                        "",
                        "Worm 虫子",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_10_wrong3",
                        "",
                        "Rice 大米",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),




                new JadeVoiceInfo("p_quiz_question_11_right1",
                        "",
                        "Black and white 黑色和白色",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_11_wrong1",
                        "",
                        "Brown and black 棕色和黑色",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_11_wrong2",
                        "",
                        "Blue and purple 蓝色和紫色",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_11_wrong3",
                        "",
                        "Yellow and white 黄色和白色",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),



                new JadeVoiceInfo("p_quiz_question_12_right1",
                        "",
                        "Pepperoni pizza 香肠披萨饼",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_12_wrong1",
                        "",
                        "Mushroom pizza 蘑菇披萨饼",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_12_wrong2",
                        "",
                        "Green pepper pizza 青椒披萨饼",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_12_wrong3",
                        "",
                        "Tomato pizza 番茄披萨饼",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),


                new JadeVoiceInfo("p_quiz_question_13_right1",
                        "",
                        "Phoenix 小凤凰",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_13_wrong1",
                        "",
                        "Penguin 企鹅",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_13_wrong2",
                        "",
                        "大P精灵",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_13_wrong3",
                        "",
                        "小p精灵",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),




                new JadeVoiceInfo("<ppp>",
                        "",
                        "/ppp/",
                        "",
                        "response",
                        new String[]{"", "Q14 right", "合音", ""}),

                new JadeVoiceInfo("<fff>",
                        "",
                        "/fff/",
                        "",
                        "response",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<iii>",
                        "",
                        "/iii/",
                        "",
                        "response",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<kkk>",
                        "",
                        "/kkk/",
                        "",
                        "response",
                        new String[]{"", "", "合音", ""}),


                new JadeVoiceInfo("p_quiz_question_15_right1",
                        "",
                        "Plaza",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_15_wrong1",
                        "",
                        "Lake",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_15_wrong2",
                        "",
                        "Igloo",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_15_wrong3",
                        "",
                        "Green house",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),


                new JadeVoiceInfo("p_quiz_question_16_right1",
                        "",
                        "pumpkin",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_16_right2",
                        "",
                        "peacock",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_16_right3",
                        "",
                        "Pipe",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_16_wrong1",
                        "",
                        "flower",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_16_wrong2",
                        "",
                        "milk",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("p_quiz_question_16_wrong3",
                        "",
                        "jacket",
                        "",
                        "response",
                        new String[]{"", "", "adam", ""}),

        };
    }
}
