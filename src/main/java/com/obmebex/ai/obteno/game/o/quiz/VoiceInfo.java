/*
 * Builds the o.quiz voice table: sixteen spoken questions followed by voiced answer options, all
 * assigned to the inherited data field in the constructor. Question rows have an empty category,
 * while option rows use response and hold either plain answer text or a one-word English term in
 * angle brackets. Questions 5, 8, 9, 12, 15 and 16 mark the correct option with a right or wrong
 * suffix in the key. Questions answered from shared bracketed words instead carry a note in the
 * second extra slot naming the question they answer correctly.
 */
package com.obmebex.ai.obteno.game.o.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * One speaker tag voices every question and every plain-text option, while the bracketed English
 * words use a separate tag in the third extra slot. Each key that starts with o_quiz_question_
 * carries its question number, and that shared number is the only link between an option row and
 * its question. Renumbering a question therefore means renaming its option rows as well.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The table is set in the constructor body, so it is in place once construction returns.
     */
    public VoiceInfo() {
        // Question 16 shows the suffix style: it asks for the words that start with O, its rows
        // right1 to right3 hold Ostrich, Olive and October, and wrong1 to wrong3 hold Infant,
        // Hamburger and Golf. Question 1 instead uses the shared rows <orlando_en>,
        // <edinburgh_en>, <luxembourg_en> and <mexico_en>, and only <orlando_en> carries Q1 right.
        // <octopus_en> and <ooo> mark questions 13 and 14 in the same way. Question 7 asks the
        // player to connect origami to animals, so its four animal rows have neither a suffix nor
        // a note.
        data = new JadeVoiceInfo[]{ // 问题
                new JadeVoiceInfo("o_quiz_question_1", "", "你知道我们在哪个地方的游乐园找到了O精灵吗？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_2", "", "看一看哪条毛巾上有大O和小o？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_3", "", "找一找哪张是 otter 的全家福？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_4", "", "你知道 octopus 的手长什么样子吗？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_5", "", "你知道 octopus 平时住在哪里吗？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_6", "", "来找到带 ox 的徽章。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_7", "", "来把 origami 跟它对应的动物连起来。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_8", "", "你知道 origami 是用什么做的吗？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_9", "", "你知道 omelet 的饼皮是用什么做的吗？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_10", "", "字母O 最喜欢吃 omelet，来把 omelet 都放进它的盘子里。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_11", "", "看一看哪个篮子里装的是 oranges", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_12", "", "你知道 oranges 长在哪里吗？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_13", "", "在故事里，是谁拿走了过山车？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_14", "", "点一点留声机来听听看，哪一个在发出字母O的声音？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_15", "", "在故事的最后，你和大O精灵使用字母O的修复魔法，修好了小岛上的哪个地方？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_16", "", "点点图片来听声音，把用字母O开头的单词，放到上面的方框里。记住哦，字母O，最喜欢发出/ooo/的声音。", "", "", new String[]{"", "", "adam", ""}),
                // 词语
                new JadeVoiceInfo("<orlando_en>", "", "Orlando", "", "response", new String[]{"", "Q1 right", "合音", ""}),
                new JadeVoiceInfo("<edinburgh_en>", "", "Edinburgh", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<luxembourg_en>", "", "Luxembourg", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<mexico_en>", "", "Mexico", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("o_quiz_question_5_right1", "", "海里", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_5_wrong1", "", "山上", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_5_wrong2", "", "森林里", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_5_wrong3", "", "沙漠里", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_7_frog", "", "Frog", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_7_fish", "", "Fish", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_7_rabbit", "", "Rabbit", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_7_bird", "", "Bird", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_8_right1", "", "Paper 纸", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_8_wrong1", "", "Leave 叶子", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_8_wrong2", "", "Thread 线", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_8_wrong3", "", "Banana peel 香蕉皮", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_9_right1", "", "Egg 鸡蛋", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_9_wrong1", "", "Rice cake 年糕", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_9_wrong2", "", "Noodle 面条", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_9_wrong3", "", "Rice 米饭", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_12_right1", "", "树上", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_12_wrong1", "", "藤蔓上", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_12_wrong2", "", "地里", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_12_wrong3", "", "岩石缝里", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<octopus_en>", "", "Octopus", "", "response", new String[]{"", "Q13 right", "合音", ""}),
                new JadeVoiceInfo("<otter_en>", "", "Otter", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<ox_en>", "", "Ox", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<ostrich_en>", "", "Ostrich", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<ooo>", "", "/ooo/", "", "response", new String[]{"", "Q14 right", "合音", ""}),
                new JadeVoiceInfo("<ggg>", "", "/ggg/", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<aaa>", "", "/aaa/", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<hhh>", "", "/hhh/", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("o_quiz_question_15_right1", "", "Oasis", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_15_wrong1", "", "Hospital", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_15_wrong2", "", "Jungle", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_15_wrong3", "", "Mountain", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_16_right1", "", "Ostrich", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_16_right2", "", "Olive", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_16_right3", "", "October", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_16_wrong1", "", "Infant", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_16_wrong2", "", "Hamburger", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_quiz_question_16_wrong3", "", "Golf", "", "response", new String[]{"", "", "adam", ""}),
        };
    }
}
