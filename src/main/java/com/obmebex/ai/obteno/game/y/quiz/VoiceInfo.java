/*
 * Builds a fixed table of voice entries for a sixteen-question quiz about the letter Y. The
 * constructor fills the inherited data field with a single array, which is grouped question by
 * question in order from 1 to 16. Each group opens with a prompt row. Its key is y_quiz_question_N
 * and its fifth argument is empty. Zero or more answer rows follow, and each of them has
 * "response" as its fifth argument. Questions 2, 6 and 7 have a prompt row only, with no answer
 * rows. Every key in the array is distinct, and nothing in this file reads or changes the rows
 * after they are built.
 */
package com.obmebex.ai.obteno.game.y.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo but acts as a container whose rows are instances of that same base type.
 * Correct answers are marked in two ways. For questions 1, 10 and 14, keys are angle-bracketed,
 * such as "<yummy_town_en>". The correct row carries a tag such as "Q1 right" in the second slot
 * of its string array, and the other rows leave that slot empty. These rows put "合音" in the third
 * slot. For most other questions the key suffix names the answer as right or wrong, for example
 * y_quiz_question_9_right1 with "Egg 鸡蛋" against wrong1 to wrong3, and the third slot is "adam".
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Takes no arguments and does all its work in one assignment, so each new VoiceInfo gets a
     * freshly built array with identical content. Every row is constructed from five strings
     * followed by a four-element string array, and most of those slots are empty strings. The
     * third argument holds the row's text. For prompt rows this text is a Chinese question. For
     * response rows it is an English word, a bilingual label such as "Trapezoid 梯形", a Chinese
     * phrase such as "海上", or a sound written between slashes such as "/yyy/".
     */
    public VoiceInfo() {
        // Question 3 lists eight words as four opposite pairs in order: Yummy/Yucky, Cold/Hot,
        // Black/White and Old/Young. This matches its prompt, which asks for words of opposite
        // meaning to be linked, and its keys name the word instead of right or wrong. Question 16
        // has three right rows (yam, yellow, Yarn) and three wrong rows (beaver, avocado, letter),
        // so more than one answer is correct there. Its prompt is two string literals joined with
        // +, which Java folds into one constant. Every other group with answers has exactly four
        // rows, one of them correct.
        data = new JadeVoiceInfo[]{
                // 第一题
                new JadeVoiceInfo("y_quiz_question_1", "", "故事里的厨神大赛是在哪里举办的？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<yummy_town_en>", "", "yummy_town", "", "response", new String[]{"", "Q1 right", "合音", ""}),
                new JadeVoiceInfo("<hungary_en>", "", "Hungary", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<india_en>", "", "India", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<mexico_en>", "", "Mexico", "", "response", new String[]{"", "", "合音", ""}),
                // 第二题
                new JadeVoiceInfo("y_quiz_question_2", "", "来把装着字母大Y和小y的盒子找出来。", "", "", new String[]{"", "", "adam", ""}),
                // 第三题
                new JadeVoiceInfo("y_quiz_question_3", "", "来把意思相反的两个词语连起来。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_3_yummy", "", "Yummy", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_3_yucky", "", "Yucky", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_3_cold", "", "Cold", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_3_hot", "", "Hot", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_3_black", "", "Black", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_3_white", "", "White", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_3_old", "", "Old", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_3_young", "", "Young", "", "response", new String[]{"", "", "adam", ""}),
                // 第四题
                new JadeVoiceInfo("y_quiz_question_4", "", "你知道 yoyo 是什么形状的吗？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_4_right1", "", "Circle 圆形", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_4_wrong1", "", "Triangle 三角形", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_4_wrong2", "", "Diamond 菱形", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_4_wrong3", "", "Trapezoid 梯形", "", "response", new String[]{"", "", "adam", ""}),
                // 第五题
                new JadeVoiceInfo("y_quiz_question_5", "", "想一想 yogurt 是用什么东西发酵做成的？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_5_right1", "", "Milk 牛奶", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_5_wrong1", "", "Juice 果汁", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_5_wrong2", "", "Water 水", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_5_wrong3", "", "Tea 茶", "", "response", new String[]{"", "", "adam", ""}),
                // 第六题
                new JadeVoiceInfo("y_quiz_question_6", "", "你知道下面哪一个是长在 yak 头上的吗？", "", "", new String[]{"", "", "adam", ""}),
                // 第七题
                new JadeVoiceInfo("y_quiz_question_7", "", "看一看下面哪个动作是 yoga 动作？", "", "", new String[]{"", "", "adam", ""}),
                // 第八题
                new JadeVoiceInfo("y_quiz_question_8", "", "做 yoga 的时候，需要用到下面哪种东西？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_8_right1", "", "Yoga mat 瑜伽垫", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_8_wrong1", "", "Basketball 篮球", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_8_wrong2", "", "Football 足球", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_8_wrong3", "", "Ping-pong paddle 乒乓球拍", "", "response", new String[]{"", "", "adam", ""}),
                // 第九题
                new JadeVoiceInfo("y_quiz_question_9", "", "你知道 yolk 是在什么东西里面吗？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_9_right1", "", "Egg 鸡蛋", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_9_wrong1", "", "Flour 面粉", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_9_wrong2", "", "Rice 大米", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_9_wrong3", "", "Mushroom 蘑菇", "", "response", new String[]{"", "", "adam", ""}),
                // 第十题
                new JadeVoiceInfo("y_quiz_question_10", "", "想一想 yolk 一般是什么颜色的？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<yellow_en>", "", "Yellow", "", "response", new String[]{"", "Q10 right", "合音", ""}),
                new JadeVoiceInfo("<white_en>", "", "white", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<purple_en>", "", "purple", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<green_en>", "", "green", "", "response", new String[]{"", "", "合音", ""}),
                // 第十一题
                new JadeVoiceInfo("y_quiz_question_11", "", "你知道 yacht 一般是在哪里行驶的吗？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_11_right1", "", "海上", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_11_wrong1", "", "马路上", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_11_wrong2", "", "沙漠里", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_11_wrong3", "", "深林里", "", "response", new String[]{"", "", "adam", ""}),
                // 第十二题
                new JadeVoiceInfo("y_quiz_question_12", "", "当你感到 yucky 的时候，一般是因为什么？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_12_right1", "", "吃了难吃的东西", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_12_wrong1", "", "吃了好吃的东西", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_12_wrong2", "", "觉得饿了", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_12_wrong3", "", "觉得渴了", "", "response", new String[]{"", "", "adam", ""}),
                // 第十三题
                new JadeVoiceInfo("y_quiz_question_13", "", "在故事里，是谁在Y精灵做的冰激凌里面撒了 yucky 粉末？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_13_right1", "", "Yak 服务员", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_13_wrong1", "", "Yoyo 老师", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_13_wrong2", "", "Yoga 老师", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_13_wrong3", "", "Host 主持人", "", "response", new String[]{"", "", "adam", ""}),
                // 第十四题
                new JadeVoiceInfo("y_quiz_question_14", "", "点一点留声机来听听看，哪一个在发出字母Y的声音？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<yyy>", "", "/yyy/", "", "response", new String[]{"", "Q14 right", "合音", ""}),
                new JadeVoiceInfo("<ttt>", "", "/ttt/", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<bbb>", "", "/bbb/", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<uuu>", "", "/uuu/", "", "response", new String[]{"", "", "合音", ""}),
                // 第十五题
                new JadeVoiceInfo("y_quiz_question_15", "", "在故事的最后，你和大Y精灵使用字母Y的修复魔法，修好了小岛上的哪个地方？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_15_right1", "", "yacht", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_15_wrong1", "", "jungle", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_15_wrong2", "", "farm", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_15_wrong3", "", "restaurant", "", "response", new String[]{"", "", "adam", ""}),
                // 第十六题
                new JadeVoiceInfo("y_quiz_question_16", "", "点点图片来听声音，把用字母y开头的单词，放到上面的方框里。" + "记住哦，字母y，最喜欢发出/yyy/的声音。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_16_right1", "", "yam", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_16_right2", "", "yellow", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_16_right3", "", "Yarn", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_16_wrong1", "", "beaver", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_16_wrong2", "", "avocado", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("y_quiz_question_16_wrong3", "", "letter", "", "response", new String[]{"", "", "adam", ""}),
        };
    }
}
