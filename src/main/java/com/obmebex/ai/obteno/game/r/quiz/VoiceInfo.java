/*
 * Builds the table of spoken lines for the R-letter quiz: sixteen prompts, r_quiz_question_1 to
 * _16, followed by option rows for some of the questions. Each row is a JadeVoiceInfo built from a
 * string key, the text to be spoken and a four-slot string array, and the finished table is stored
 * in the inherited data field when the constructor runs. Prompt rows leave the fifth argument
 * empty, while option rows put "response" there. The four r_quiz_question_5_* keys appear as MUSIC
 * entries in this package's EffectInfo rather than here.
 */
package com.obmebex.ai.obteno.game.r.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds its table in data as an array of its own base type. In every row the second and fourth
 * constructor arguments are empty, and the four-slot array has text only in its second and third
 * slots. The third slot holds "合音" on every angle-bracket row and one shared other value on every
 * prompt and _right/_wrong row. The second slot is filled on only two rows, "<russia_en>" with "Q1
 * right" and "<rrr>" with "Q14 right".
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Each call builds its own array and its own rows. Rows follow a fixed order: prompts 1 to 16,
     * then the four country rows, then option groups for questions 4, 9, 11, 12 and 13, then the
     * four letter-sound rows, then the groups for 15 and 16. Questions 2, 3, 5, 6, 7, 8 and 10
     * have no option rows here. Keys are plain strings, so a misspelt key still compiles.
     */
    public VoiceInfo() {
        // Runs the superclass constructor before any row exists, and the assignment below then
        // replaces whatever that constructor left in data. Writing super() explicitly changes
        // nothing, since Java inserts the same call when it is left out.
        super();
        // Example option group: r_quiz_question_11 is the prompt, and r_quiz_question_11_right1
        // plus _wrong1 to _wrong3 are its four options. Question 16 is the only group with three
        // _right rows next to three _wrong rows, six options in all. Question 1 has no
        // _right/_wrong rows; its four options are the angle-bracket country rows, the first of
        // which carries "Q1 right". Question 14 follows the same pattern with "<rrr>", "<lll>",
        // "<aaa>" and "<nnn>". A new option is added by appending a row of the same six-argument
        // shape with "response" as the fifth argument.
        this.data = new JadeVoiceInfo[] {

                // 小游戏提问
                new JadeVoiceInfo("r_quiz_question_1", // 哪个国家的火箭被偷了
                        "", "在故事里，是哪个国家的火箭被偷走了？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_2", // 寻找拿着rose的字母大R
                        "", "来找到拿着 rose 的字母大R。",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_3", // 看一看哪个robot身上有字母r
                        "", "看一看哪个 robot 身上有字母小r？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_4", // 哪种交通工具在railway上行驶
                        "", "下面哪种交通工具需要在 railway上才能行驶？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_5", // 辨听robot的声音
                        "", "听一听，下面哪种声音更像是 robot 发出来的？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_6", // 把rose放进篮子里
                        "", "来把小r精灵最喜欢的 rose 拿下来放进篮子里？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_7", // 哪个篮子里有5朵rose
                        "", "数一数哪个篮子里正好是5朵 roses？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_8", // 哪个孩子是奔跑的
                        "", "看一看哪个小朋友在 run？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_9", // 哪张图中没有rope
                        "", "看一看下面的图片里，哪张缺少了 rope？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_10", // 驯鹿的证件照
                        "", "看一看哪张是 reindeer 的证件照？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_11", // reindeer与节日
                        "", "你猜 reindeer 最有可能出现在哪个节日的海报上？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_12", // rocket应该飞往哪里
                        "", "你知道 rocket 应该要飞往哪里吗？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_13", // rocket被找到的地点
                        "", "在故事里，最后 rocket 是在哪里找到的？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_14", // 辨音字母R
                        "", "点一点留声机来听听看，哪一个在发出字母R的声音？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_15", // 小岛修复地点
                        "", "在故事的最后，你和大R精灵使用字母R的修复魔法，修好了小岛上的哪个地方？",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_16", // 字母R开头单词小游戏
                        "", "点点图片来听声音，把用字母R开头的单词，放到上面的方框里。记住哦，字母R，最喜欢发出/rrr/的声音。",
                        "", "",
                        new String[] { "", "", "adam", "" }),

                // 国家
                new JadeVoiceInfo("<russia_en>", // 俄罗斯
                        "", "Russia",
                        "", "response",
                        new String[] { "", "Q1 right", "合音", "" }),
                new JadeVoiceInfo("<brazil_en>", // 巴西
                        "", "Brazil",
                        "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<korea_en>", // 韩国
                        "", "Korea",
                        "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<norway_en>", // 挪威
                        "", "Norway",
                        "", "response",
                        new String[] { "", "", "合音", "" }),

                // 题目答案
                new JadeVoiceInfo("r_quiz_question_4_right1", // 火车
                        "", "Train 火车",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_4_wrong1", // 飞机
                        "", "Airplane 飞机",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_4_wrong2", // 轮船
                        "", "Ship 轮船",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_4_wrong3", // 摩托车
                        "", "Motorcycle 摩托车",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_9_right1", // 拔河
                        "", "拔河",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_9_wrong1", // 砍柴
                        "", "砍柴",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_9_wrong2", // 炒菜
                        "", "炒菜",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_9_wrong3", // 坐着
                        "", "坐着",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_11_right1", // 圣诞节
                        "", "Christmas 圣诞节",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_11_wrong1", // 端午节
                        "", "Dragon Boat Festival 端午节",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_11_wrong2", // 春节
                        "", "Spring festival 春节",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_11_wrong3", // 万圣节
                        "", "Halloween 万圣节",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_12_right1", // 太空
                        "", "Space 太空",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_12_wrong1", // 大海
                        "", "Sea 大海",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_12_wrong2", // 森林
                        "", "Forest 森林",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_12_wrong3", // 沙漠
                        "", "Desert 沙漠",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_13_right1", // 船上
                        "", "船上",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_13_wrong1", // 峡谷里
                        "", "峡谷里",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_13_wrong2", // 森林里
                        "", "森林里",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_13_wrong3", // 沙漠里
                        "", "沙漠里",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("<rrr>", // /rrr/
                        "", "/rrr/",
                        "", "response",
                        new String[] { "", "Q14 right", "合音", "" }),
                new JadeVoiceInfo("<lll>", // /lll/
                        "", "/lll/",
                        "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<aaa>", // /aaa/
                        "", "/aaa/",
                        "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<nnn>", // /nnn/
                        "", "/nnn/",
                        "", "response",
                        new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("r_quiz_question_15_right1", // 餐馆
                        "", "restaurant",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_15_wrong1", // 丛林
                        "", "jungle",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_15_wrong2", // 绿洲
                        "", "oasis",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_15_wrong3", // 冰屋
                        "", "igloo",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_16_right1", // rock
                        "", "rock",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_16_right2", // rabbit
                        "", "rabbit",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_16_right3", // rainbow
                        "", "rainbow",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_16_wrong1", // exit
                        "", "exit",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_16_wrong2", // desk
                        "", "desk",
                        "", "response",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_quiz_question_16_wrong3", // lemon
                        "", "lemon",
                        "", "response",
                        new String[] { "", "", "adam", "" }),

        };
    }
}
