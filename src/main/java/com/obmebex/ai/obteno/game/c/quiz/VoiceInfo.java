/*
 * Registers the quiz's voice lines by id: the sixteen question prompts c_quiz_question_1 to
 * c_quiz_question_16, the spoken answer options of questions 2, 5, 6, 11, 14 and 16, and the
 * angle-bracketed English words and letter sounds marked for questions 1 and 15. Every plain id
 * starts with the type "c.quiz" with "." as "_". That is the same shape the dialogue world's voice
 * prefix takes, so "c.quiz" gives c_quiz_question_7.
 */
package com.obmebex.ai.obteno.game.c.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Answer options carry their question's number and a _rightN or _wrongN suffix. Questions 2, 5, 6
 * and 11 each have one right and three wrong options, question 14 has three right ones, and
 * question 16 has three of each.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Sets the data field inherited from JadeVoiceInfo; each entry takes an id, an empty string,
     * the line's text, two more empty strings and a four-string array.
     */
    public VoiceInfo() {
        // In the four-string array the third string is a label. On the prompts it alternates
        // between odd and even questions. On the options of questions 2, 5, 6, 11 and 14 it
        // matches their prompt's label, while question 16's options share a joint label and the
        // bracketed entries share one of their own. The second string is empty except on the first
        // entry of a group: "Q1 right" on <canada_en> and "Q15" on <aaa>. The <ccc> entry's text
        // is the /kkk/ sound that question 16's prompt gives for the letter C.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_quiz_question_1", "", "在故事里，大小C精灵拯救了哪个国家的人？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_2", "", "这4样东西里，哪一个最能代表，Canada？", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_3", "", "我花了4幅画，来找一找哪一张画是，cat？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_4", "", "还记得，cat 队长开的，car，是什么样子的吗？把它找出来吧。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_5", "", "来找一找，哪一个可以，cut，东西？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_6", "", "看看这4个人，哪个人平时的工作是，cooking", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_7", "", "点点留声机来听一听，哪个是，cry，的声音。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_8", "", "仔细看看，哪个行李箱里有，camera？", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_9", "", "看看这4串项链，哪一串上面有，crystal？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_10", "", "来把，crystal，的图片，按照数量从少到多的顺序，放进上面的方框里。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_11", "", "看一看在哪种情况下，需要用到，candle？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_12", "", "按照，candle，燃烧的顺序，把图片排进上面的数字框里。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_13", "", "看看这4张标签，哪一张是会贴在，clock，的盒子上的？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_14", "", "这3张图片是一天里不同时间的样子，来把下面显示的时间，放进合适的图片下面。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_15", "", "点一点小喇叭，听听字母发出来的声音，把它跟正确的字母连起来。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_16", "", "点点图片来听声音，找到用字母C开头的单词，把它们放到上面的方框里。记住哦，字母C，最喜欢发出/kkk/的声音。", "", "", new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("<canada_en>", "", "Canada", "", "", new String[]{"", "Q1 right", "合音", ""}),
                new JadeVoiceInfo("<brazil_en>", "", "Brazil", "", "", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<denmark_en>", "", "Denmark", "", "", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<hungary_en>", "", "Hungary", "", "", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("c_quiz_question_2_right1", "", "枫树糖浆 maple syrup", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_2_wrong1", "", "寿司 sushi", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_2_wrong2", "", "饼干 cookie", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_2_wrong3", "", "咖哩饭 curry", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_5_right1", "", "锯子", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_5_wrong1", "", "螺丝刀", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_5_wrong2", "", "铅笔", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_5_wrong3", "", "胶水", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_6_right1", "", "chef 厨师", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_6_wrong1", "", "driver 司机", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_6_wrong6", "", "firefighter 消防员", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_6_wrong3", "", "judge 法官", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_11_right1", "", "停电了", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_11_wrong1", "", "打开零食", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_11_wrong2", "", "衣服脏了", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_11_wrong3", "", "吃面", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_quiz_question_14_right1", "", "早上6点", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_14_right2", "", "下午2点", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_quiz_question_14_right3", "", "晚上8点", "", "", new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("<aaa>", "", "/aaa/", "", "", new String[]{"", "Q15", "合音", ""}),
                new JadeVoiceInfo("<bbb>", "", "/bbb/", "", "", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<ccc>", "", "/kkk/", "", "", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("c_quiz_question_16_right1", "", "cup", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("c_quiz_question_16_right2", "", "carrot", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("c_quiz_question_16_right3", "", "cake", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("c_quiz_question_16_wrong1", "", "doll", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("c_quiz_question_16_wrong2", "", "mango", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("c_quiz_question_16_wrong3", "", "bus", "", "", new String[]{"", "", "adam&joy", ""})
        };
    }
}
