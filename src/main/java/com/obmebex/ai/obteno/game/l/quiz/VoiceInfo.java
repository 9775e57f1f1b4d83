/*
 * Builds the voice table of the L letter quiz. Sixteen question prompts, keyed l_quiz_question_1
 * to 16, come first, followed by answer clips grouped under short comments. Prompts alternate
 * between two speaker labels, with odd numbers on one and even numbers on the other. A clip's
 * correctness is shown either by a right or wrong suffix in its key, or by a "Q1 right" or "Q15
 * right" tag in the second slot of its array.
 */
package com.obmebex.ai.obteno.game.l.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and stores entries of that same type in the inherited data array.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every entry here leaves the pattern, the fourth argument and the category empty, so none of
     * these clips carry a name blank or a game, hint or response tag.
     */
    public VoiceInfo() {
        // Answer clips exist only for questions 1, 5, 6, 7, 8, 14, 15 and 16. Questions 6, 7, 8
        // and 14 each use one right1 and three wrong clips, and right means the answer to that
        // prompt: question 8 asks what should not be done in a library, so its right1 clip is
        // talking loudly. Question 5's four clips are keyed by animal and each describes one
        // lollipop by shape or colour, so they carry no right or wrong mark. Questions 1 and 15
        // use bracketed keys with four candidates each, and only the first of each group carries
        // the tag. Question 16 asks for words starting with L: right1 to right3 are lamb, letter
        // and ladybug, and the wrong clips are jet, dinosaur and crow, all under a combined
        // speaker label.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_quiz_question_1", "", "点一点留声机来听听，哪个里面放的是卢森堡？", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_2", "", "来找一找，哪一面是，Luxembourg，的国旗？", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_3", "", "仔细看看，哪两栋房子的门牌是字母L？", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_4", "", "来把装着，lollipop，的篮子找出来。", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_5", "", "点一点小动物，听听它们想吃哪种，lollipop，然后把它们和，lollipop，连起来。", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_6", "", "来看看，哪种交通工具可以在，lake，里开。", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_7", "", "你知道，在，library，里面，什么东西最多吗？把它找出来吧。", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_8", "", "找出不应该在，library，里做的事情。", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_9", "", "仔细听我说的话，小羊在小狗的，left，小猫在小羊的，left，小兔子在小猫的，left。来按照我说的话，左右移动，帮小动物们排好位置吧。", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_10", "", "来找一找，哪幅画是，lion？", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_11", "", "根据，lion，举着牌子上的字母，把它们和字母标签连起来。", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_12", "", "来看看字母L，哪个是，lazy，的样子。", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_13", "", "我买了好多印章，来把，lobster，的印章找出来吧。", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_14", "", "最后，你和大L精灵帮忙修复了小岛上的哪个地方？", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_15", "", "这些，lobsters，都是字母假扮的，来点一点听听它们的声音，找到，字母L假扮的那只。", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_16", "", "点点图片来听声音，找到用字母L开头的单词，把它们放到上面的方框里。记住哦，字母L，最喜欢发出/lll/的声音。", "", "", new String[] {"", "", "mia", ""}),

                // Lux
                new JadeVoiceInfo("<luxembourg_en>", "", "Luxembourg", "", "", new String[] {"", "Q1 right", "合音", ""}),
                new JadeVoiceInfo("<canada_en>", "", "Canada", "", "", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<japan_en>", "", "Japan", "", "", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<denmark_en>", "", "Denmark", "", "", new String[] {"", "", "合音", ""}),

                // Lollipop
                new JadeVoiceInfo("l_quiz_question_5_sheep", "", "三角形的lollipop", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_5_ladybug", "", "红色的lollipop", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_5_lion", "", "心形的lollipop", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_5_lobster", "", "绿色的lollipop", "", "", new String[] {"", "", "ben", ""}),

                // Lake
                new JadeVoiceInfo("l_quiz_question_6_right1", "", "boat 船", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_6_wrong1", "", "car 小汽车", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_6_wrong2", "", "motorcycle 摩托车", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_6_wrong3", "", "airplane 飞机", "", "", new String[] {"", "", "mia", ""}),

                // Library
                new JadeVoiceInfo("l_quiz_question_7_right1", "", "book 书", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_7_wrong1", "", "chair 椅子", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_7_wrong2", "", "lamp 台灯", "", "", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("l_quiz_question_7_wrong3", "", "computer 电脑", "", "", new String[] {"", "", "ben", ""}),

                // 8
                new JadeVoiceInfo("l_quiz_question_8_right1", "", "大声说话", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_8_wrong1", "", "用电脑", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_8_wrong2", "", "看书", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_8_wrong3", "", "写字", "", "", new String[] {"", "", "mia", ""}),

                // 14
                new JadeVoiceInfo("l_quiz_question_14_right1", "", "lake", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_14_wrong1", "", "kindergarten", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_14_wrong2", "", "jungle", "", "", new String[] {"", "", "mia", ""}),
                new JadeVoiceInfo("l_quiz_question_14_wrong3", "", "igloo", "", "", new String[] {"", "", "mia", ""}),

                // 15
                new JadeVoiceInfo("<lll>", "", "/lll/", "", "", new String[] {"", "Q15 right", "合音", ""}),
                new JadeVoiceInfo("<ddd>", "", "/ddd/", "", "", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<jjj>", "", "/jjj/", "", "", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<iii>", "", "/iii/", "", "", new String[] {"", "", "合音", ""}),

                // 16
                new JadeVoiceInfo("l_quiz_question_16_right1", "", "lamb", "", "", new String[] {"", "", "ben&mia", ""}),
                new JadeVoiceInfo("l_quiz_question_16_right2", "", "letter", "", "", new String[] {"", "", "ben&mia", ""}),
                new JadeVoiceInfo("l_quiz_question_16_right3", "", "ladybug", "", "", new String[] {"", "", "ben&mia", ""}),
                new JadeVoiceInfo("l_quiz_question_16_wrong1", "", "jet", "", "", new String[] {"", "", "ben&mia", ""}),
                new JadeVoiceInfo("l_quiz_question_16_wrong2", "", "dinosaur", "", "", new String[] {"", "", "ben&mia", ""}),
                new JadeVoiceInfo("l_quiz_question_16_wrong3", "", "crow", "", "", new String[] {"", "", "ben&mia", ""}),
        };
    }
}
