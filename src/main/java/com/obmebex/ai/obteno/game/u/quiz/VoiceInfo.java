/*
 * Lists the spoken lines for the u.quiz game. There are sixteen questions keyed u_quiz_question_1
 * to 16, each voiced by adam with a blank category, and some of them are followed by answer
 * options that each have the category response. The constructor only fills the inherited data
 * array, and nothing here chooses, shuffles or scores anything. Questions 2 to 6 and 9 to 11 have
 * no option entries.
 */
package com.obmebex.ai.obteno.game.u.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Options mark the correct answer in one of two ways. Keys built as u_quiz_question_N_rightK or
 * _wrongK carry it in the suffix and are voiced by adam. Keys in angle brackets are voiced as 合音
 * and carry it in the second slot instead: <underground_city_en> is marked Q1 right and <uuu> is
 * marked Q14 right, while their wrong siblings leave that slot blank. When editing an option, keep
 * whichever marking it uses.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each call builds a new array of new entries and reads no argument or outside state, so every
     * instance holds the same content.
     */
    public VoiceInfo() {
        // Most questions with options have one right entry and three wrong ones; question 7, for
        // example, has right1 Ant and wrong1 to 3 Goat, Horse and Cat. Question 16 instead has
        // three right entries (under, up, underline) and three wrong ones (cup, doll, mango),
        // which matches its request to place every word that begins with U. Question 14's options
        // are the sounds /uuu/, /ddd/, /ooo/ and /rrr/ rather than words.
        data = new JadeVoiceInfo[] {

            // 在故事里，uncle U家里的矿洞通往哪里？
            // 底下的城市
            new JadeVoiceInfo("u_quiz_question_1",   "", "在故事里，uncle U家里的矿洞通往哪里？",  "",      "",      new String [] {"", "", "adam", ""}),
            new JadeVoiceInfo("<underground_city_en>",   "", "underground_city",  "",     "response",      new String [] {"", "Q1 right", "合音", ""}),
            new JadeVoiceInfo("<japan_en>",     "", "Japan",   "",      "response",      new String [] {"", "", "合音", ""}),
            new JadeVoiceInfo("<norway_en>",    "", "Norway",   "",      "response",      new String [] {"", "", "合音", ""}),
            new JadeVoiceInfo("<space_city_en>",    "", "space_city",   "",      "response",      new String [] {"", "", "合音", ""}),

            // 看一看哪个字母U手里拿着 umbrella？
            new JadeVoiceInfo("u_quiz_question_2",   "", "看一看哪个字母U手里拿着 umbrella？",  "",      "",      new String [] {"", "", "adam", ""}),

            // 看一看哪座房子是 upside down 的？
            new JadeVoiceInfo("u_quiz_question_3",   "", "看一看哪座房子是 upside down 的？",  "",      "",      new String [] {"", "", "adam", ""}),

            // 来把小猫的 uncle 找出来。
            new JadeVoiceInfo("u_quiz_question_4",   "", "来把小猫的 uncle 找出来。",  "",      "",      new String [] {"", "", "adam", ""}),

            // 找一找哪个是 upset 的表情。
            new JadeVoiceInfo("u_quiz_question_5",   "", "找一找哪个是 upset 的表情。",  "",      "",      new String [] {"", "", "adam", ""}),


            // 看看这些小动物是什么心情，把他们和对应的表情符号连起来。
            new JadeVoiceInfo("u_quiz_question_6",   "", "看看这些小动物是什么心情，把他们和对应的表情符号连起来。",  "",      "",      new String [] {"", "", "adam", ""}),

            // 下面哪种动物是住在 underground 的？
            new JadeVoiceInfo("u_quiz_question_7",   "", "下面哪种动物是住在 underground 的？",  "",      "",      new String [] {"", "", "adam", ""}),
            // 蚂蚁
            new JadeVoiceInfo("u_quiz_question_7_right1",  "", "Ant 蚂蚁",  "",        "response",       new String []{"", "", "adam", ""}),
            // 小羊
            new JadeVoiceInfo("u_quiz_question_7_wrong1",  "", "Goat 小羊",  "",      "response",       new String []{"", "", "adam", ""}),
            // 小马
            new JadeVoiceInfo("u_quiz_question_7_wrong2",  "", "Horse 小马",  "",      "response",       new String []{"", "", "adam", ""}),
            // 小猫
            new JadeVoiceInfo("u_quiz_question_7_wrong3",  "", "Cat 小猫",  "",      "response",       new String []{"", "", "adam", ""}),

            // 下面哪种交通工具是在 underground 行驶的？
            new JadeVoiceInfo("u_quiz_question_8",   "", "下面哪种交通工具是在 underground 行驶的？",  "",      "",      new String [] {"", "", "adam", ""}),
            // 地铁
            new JadeVoiceInfo("u_quiz_question_8_right1",  "", "Subway 地铁",  "",      "response",       new String []{"", "", "adam", ""}),
            // 卡车
            new JadeVoiceInfo("u_quiz_question_8_wrong1",  "", "Truck 卡车",  "",      "response",       new String []{"", "", "adam", ""}),
            // 飞机
            new JadeVoiceInfo("u_quiz_question_8_wrong2",  "", "Airplane 飞机",  "",     "response",       new String []{"", "", "adam", ""}),
            // 轮船
            new JadeVoiceInfo("u_quiz_question_8_wrong3",  "", "Ship 轮船",  "",      "response",       new String []{"", "", "adam", ""}),

            // 下面哪张图片代表了跟 ugly 相反的含义？
            new JadeVoiceInfo("u_quiz_question_9",   "", "下面哪张图片代表了跟 ugly 相反的含义？",  "",      "",      new String [] {"", "", "adam", ""}),

            // 把所有 upside down的字母都找出来。
            new JadeVoiceInfo("u_quiz_question_10",   "", "把所有 upside down的字母都找出来。",  "",      "",      new String [] {"", "", "adam", ""}),


            // 下面哪张图片代表了 unstoppable 的意思。
            new JadeVoiceInfo("u_quiz_question_11",   "", "下面哪张图片代表了 unstoppable 的意思。",  "",      "",      new String [] {"", "", "adam", ""}),

            // 你知道 umbrella 可以做什么吗？
            new JadeVoiceInfo("u_quiz_question_12",   "", "你知道 umbrella 可以做什么吗？",  "",      "",      new String [] {"", "", "adam", ""}),
            // 挡雨
            new JadeVoiceInfo("u_quiz_question_12_right1",  "", "挡雨",  "",      "response",       new String []{"", "", "adam", ""}),
            // 打洞
            new JadeVoiceInfo("u_quiz_question_12_wrong1",  "", "打洞",  "",      "response",       new String []{"", "", "adam", ""}),
            // 扔垃圾
            new JadeVoiceInfo("u_quiz_question_12_wrong2",  "", "扔垃圾",  "",      "response",       new String []{"", "", "adam", ""}),
            // 刷牙
            new JadeVoiceInfo("u_quiz_question_12_wrong3",  "", "刷牙",  "",      "response",       new String []{"", "", "adam", ""}),

            // 下面的图片里，哪一样不是故事里用来修补 umbrella 的材料？
            new JadeVoiceInfo("u_quiz_question_13",   "", "下面的图片里，哪一样不是故事里用来修补 umbrella 的材料？",  "",      "",      new String [] {"", "", "adam", ""}),
            // 种子
            new JadeVoiceInfo("u_quiz_question_13_right1",  "", "Seeds 种子",  "",      "response",       new String []{"", "", "adam", ""}),
            // 机器的螺丝
            new JadeVoiceInfo("u_quiz_question_13_wrong1",  "", "Unstoppable 机器的螺丝",  "",      "response",       new String []{"", "", "adam", ""}),
            // Ugly tree的花
            new JadeVoiceInfo("u_quiz_question_13_wrong2",  "", "Ugly tree 的花",  "",      "response",       new String []{"", "", "adam", ""}),
            // Upset cat 的毛
            new JadeVoiceInfo("u_quiz_question_13_wrong3",  "", "Upset cat 的毛",  "",      "response",       new String []{"", "", "adam", ""}),


            // 点一点留声机来听听看，哪一个在发出字母U的声音？
            new JadeVoiceInfo("u_quiz_question_14",   "", "点一点留声机来听听看，哪一个在发出字母U的声音？",  "",      "",      new String [] {"", "", "adam", ""}),
            // /u/
            new JadeVoiceInfo("<uuu>",  "", "/uuu/",  "",        "response",       new String []{"", "Q14 right", "合音", ""}),
            // /d/
            new JadeVoiceInfo("<ddd>",  "", "/ddd/",  "",        "response",       new String []{"", "", "合音", ""}),
            // /o/
            new JadeVoiceInfo("<ooo>",  "", "/ooo/",  "",        "response",       new String []{"", "", "合音", ""}),
            // /r/
            new JadeVoiceInfo("<rrr>",  "", "/rrr/",  "",        "response",       new String []{"", "", "合音", ""}),

            // 在故事的最后，你和大U精灵使用字母U的修复魔法，修好了小岛上的哪个地方？
            new JadeVoiceInfo("u_quiz_question_15",   "", "在故事的最后，你和大U精灵使用字母U的修复魔法，修好了小岛上的哪个地方？",  "",      "",      new String [] {"", "", "adam", ""}),
            // underground station
            new JadeVoiceInfo("u_quiz_question_15_right1",   "", "underground station",  "",      "response",      new String [] {"", "", "adam", ""}),
            // hospital
            new JadeVoiceInfo("u_quiz_question_15_wrong1",   "", "hospital",  "",      "response",      new String [] {"", "", "adam", ""}),
            // bridge
            new JadeVoiceInfo("u_quiz_question_15_wrong2",   "", "bridge",  "",      "response",      new String [] {"", "", "adam", ""}),
            // igloo
            new JadeVoiceInfo("u_quiz_question_15_wrong3",   "", "igloo",  "",      "response",      new String [] {"", "", "adam", ""}),

            // 点点图片来听声音，把用字母U开头的单词，放到上面的方框里。记住哦，字母U，最喜欢发出/uuu/的声音。
            new JadeVoiceInfo("u_quiz_question_16",   "", "点点图片来听声音，把用字母U开头的单词，放到上面的方框里。记住哦，字母U，最喜欢发出/uuu/的声音。",  "",      "",      new String [] {"", "", "adam", ""}),
            new JadeVoiceInfo("u_quiz_question_16_right1",   "", "under",  "",      "response",      new String [] {"", "", "adam", ""}),
            new JadeVoiceInfo("u_quiz_question_16_right2",   "", "up",  "",      "response",      new String [] {"", "", "adam", ""}),
            new JadeVoiceInfo("u_quiz_question_16_right3",   "", "underline",  "",      "response",      new String [] {"", "", "adam", ""}),
            new JadeVoiceInfo("u_quiz_question_16_wrong1",   "", "cup",  "",      "response",      new String [] {"", "", "adam", ""}),
            new JadeVoiceInfo("u_quiz_question_16_wrong2",   "", "doll",  "",      "response",      new String [] {"", "", "adam", ""}),
            new JadeVoiceInfo("u_quiz_question_16_wrong3",   "", "mango",  "",      "response",      new String [] {"", "", "adam", ""}),
        };
    }

}
