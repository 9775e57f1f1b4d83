/*
 * Builds the spoken-line table for the S-letter quiz in the same shape as the R quiz table:
 * sixteen prompts, s_quiz_question_1 to _16, then option rows whose fifth argument is "response".
 * Each row is a JadeVoiceInfo of a key, spoken text and a four-slot array, and the constructor
 * stores the finished array in the inherited data field. Options use s_quiz_question_N_rightK or
 * _wrongK keys, except for questions 1, 11 and 14, whose options sit under angle-bracket keys.
 * This package's AssetInfo and EffectInfo, by contrast, hold empty arrays.
 */
package com.obmebex.ai.obteno.game.s.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds the table in data as an array of its own base type. Every row leaves the second and fourth
 * constructor arguments empty and fills only the second and third slots of its array.
 * Angle-bracket rows carry "合音" in the third slot, and all other rows share one other value there.
 * Three angle-bracket rows carry a label in the second slot: "<space_city_en>" has "Q1 right",
 * "<7_en2>" has "Q11" without the word right, and "<sss>" has "Q14 right".
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each call builds its own array and rows, in a fixed order: prompts 1 to 16, the four
     * <..._en> rows, option groups for questions 3, 4, 5, 7, 8, 9 and 10, the number rows, the
     * group for 13, the sound rows, and then the groups for 15 and 16. Questions 2, 6 and 12 have
     * no option rows here. Keys are plain strings, so a misspelt key compiles without complaint.
     */
    public VoiceInfo() {
        // Runs the superclass constructor first, and the assignment that follows replaces anything
        // it left in data. Writing super() explicitly changes nothing, since Java inserts the same
        // call.
        super();
        // Example group: s_quiz_question_9 is the prompt, and s_quiz_question_9_right1 ("Sun 太阳")
        // plus _wrong1 to _wrong3 are its four options. Question 16 alone has three _right and
        // three _wrong rows, six in all. The number rows "<7_en2>" to "<4_en2>" run from Seven
        // down to Four, and only Seven is labelled. Some texts repeat R quiz rows word for word,
        // such as "Space 太空" and "jungle", but they sit under s_quiz keys in separate objects, so
        // neither table depends on the other.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_quiz_question_1", "", "在故事里，我们在哪里找到的小s精灵？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_2", "", "数一数，哪个盘子里字母S的数量是 seven？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_3", "", "你知道 spacesuit 需要在什么地方穿的吗？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_4", "", "在 sleep 之前，我们应该要做下面哪件事情？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_5", "", "听谜语，猜猜看这是下面哪样东西？天上挂银灯，数也数不清。白天看不见，夜晚亮晶晶。", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_6", "", "看一看哪张图片是番茄做的 soup？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_7", "", "你知道下面哪种交通工具的速度最快吗？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_8", "", "Solar panel 一般会装在哪里？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_9", "", "下面哪样东西只会出现在白天？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_10", "", "你知道 sun 可以帮我们做下面哪件事情吗？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_11", "", "来把算式和对应的数字连起来。", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_12", "", "来把架子上的 seeds 装进玻璃瓶里。", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_13", "", "在故事里，我们修好了太空站的 solar panel 之后遇到了什么？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_14", "", "点一点留声机来听听看，哪一个在发出字母S的声音？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_15", "", "在故事的最后，你和大S精灵使用字母S的修复魔法，修好了小岛上的哪个地方？", "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_16", "", "点点图片来听声音，把用字母S开头的单词，放到上面的方框里。记住哦，字母S，最喜欢发出/sss/的声音。", "", "",
                        new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("<space_city_en>", "", "Space_city", "", "response", new String[] { "", "Q1 right", "合音", "" }),
                new JadeVoiceInfo("<denmark_en>", "", "Denmark", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<hungary_en>", "", "Hungary", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<luxembourg_en>", "", "Luxembourg", "", "response", new String[] { "", "", "合音", "" }),

                new JadeVoiceInfo("s_quiz_question_3_right1", "", "Space 太空", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_3_wrong1", "", "Forest 森林", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_3_wrong2", "", "Sea 海里", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_3_wrong3", "", "Desert 沙漠", "", "response", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("s_quiz_question_4_right1", "", "刷牙", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_4_wrong1", "", "唱歌", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_4_wrong2", "", "看电视", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_4_wrong3", "", "画画", "", "response", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("s_quiz_question_5_right1", "", "Star 星星", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_5_wrong1", "", "Rain 雨滴", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_5_wrong2", "", "Leaf 树叶", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_5_wrong3", "", "Grass 小草", "", "response", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("s_quiz_question_7_right1", "", "Spaceship 宇宙飞船", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_7_wrong1", "", "Bicycle 自行车", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_7_wrong2", "", "Ship 轮船", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_7_wrong3", "", "Car 小汽车", "", "response", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("s_quiz_question_8_right1", "", "屋顶上", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_8_wrong1", "", "卫生间", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_8_wrong2", "", "厨房", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_8_wrong3", "", "阳台", "", "response", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("s_quiz_question_9_right1", "", "Sun 太阳", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_9_wrong1", "", "Moon 月亮", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_9_wrong2", "", "Star 星星", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_9_wrong3", "", "Firefly 萤火虫", "", "response", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("s_quiz_question_10_right1", "", "晒干衣服", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_10_wrong1", "", "放风筝", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_10_wrong2", "", "浇花", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_10_wrong3", "", "烧烤", "", "response", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("<7_en2>", "", "Seven", "", "response", new String[] { "", "Q11", "合音", "" }),
                new JadeVoiceInfo("<6_en2>", "", "Six", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<5_en2>", "", "Five", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<4_en2>", "", "Four", "", "response", new String[] { "", "", "合音", "" }),

                new JadeVoiceInfo("s_quiz_question_13_right1", "", "Space debris 太空垃圾", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_13_wrong1", "", "Storm 风暴", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_13_wrong2", "", "Rain 大雨", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_13_wrong3", "", "Lightning 闪电", "", "response", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("<sss>", "", "/sss/", "", "response", new String[] { "", "Q14 right", "合音", "" }),
                new JadeVoiceInfo("<ooo>", "", "/ooo/", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<ddd>", "", "/ddd/", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<fff>", "", "/fff/", "", "response", new String[] { "", "", "合音", "" }),

                new JadeVoiceInfo("s_quiz_question_15_right1", "", "submarine", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_15_wrong1", "", "mountain", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_15_wrong2", "", "lake", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_15_wrong3", "", "jungle", "", "response", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("s_quiz_question_16_right1", "", "strawberry", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_16_right2", "", "spider", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_16_right3", "", "Sofa", "", "response", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("s_quiz_question_16_wrong1", "", "helicopter", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_16_wrong2", "", "fruit", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_quiz_question_16_wrong3", "", "hat", "", "response", new String[] { "", "", "adam", "" }),
        };
    }
}
