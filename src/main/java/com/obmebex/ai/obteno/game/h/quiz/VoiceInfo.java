/*
 * Fills the inherited data array with 50 JadeVoiceInfo entries, each built from a key, a text and
 * a four-string array. Sixteen entries keyed h_quiz_question_1 to h_quiz_question_16 carry the
 * Chinese question prompts. The rest carry answer-option words keyed by question number with
 * _right or _wrong suffixes, or shared words and sounds under keys in angle brackets such as
 * <hungary_en> and <hhh>. The animal sounds for question 11 are not listed here; EffectInfo holds
 * them as MUSIC entries.
 */
package com.obmebex.ai.obteno.game.h.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * h测验所有语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Option keys follow h_quiz_question_N_rightK or h_quiz_question_N_wrongK: questions 3, 5, 10
     * and 15 each get one right and three wrong entries, question 16 gets three of each, and
     * question 12 gets three right entries and no wrong ones. Several questions, such as 1, 2, 8
     * and 14, have no suffixed entries; the second-slot notes tie <hungary_en> to Q1,
     * <honeydew_melon_en> to Q8 and <hhh> to Q14. Every key in the array is distinct, so a new
     * entry needs a key not already used.
     */
    public VoiceInfo() {
        // In every entry the second, fourth and fifth arguments are empty strings, and the array
        // always has four strings with the first and last empty. The third argument is the text: a
        // Chinese sentence for prompts, and for the rest an English word, a Chinese word, both (as
        // in "bee 蜜蜂"), or a sound between slashes such as "/hhh/". The array's third string is a
        // label that alternates between two values across the sixteen prompts, is 合音 for every
        // angle-bracket entry and is a combined value for question 16's options; its second string
        // is empty except on the three noted entries.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_quiz_question_1", "", "在故事里，H精灵去了哪个国家？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_2", "", "来找一找，哪个是，Hungary，的国旗？", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_3", "", "H精灵养了什么动物？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_4", "", "来找一找哪个是戴帽子的大H字母？", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_5", "", "我们吃的，honey，是哪种动物做的？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_6", "", "来看看这4瓶，honey，哪一瓶里装的，honey，最多？", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_7", "", "来看看哪个是，honeydew melon？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_8", "", "这里有好多，honeydew melons，来点一点数出9个，honeydew melons。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_9", "", "看看这些动物，哪个是，hippo？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_10", "", "你知道，hippo，喜欢住在哪里吗？把正确的图片选出来。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_11", "", "点一点留声机来听听，哪个是，horse，跑步的时候发出的声音。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_12", "", "按照，horse，戴的奖牌，把它们放到领奖台上正确的地方。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_13", "", "仔细看看，哪张图片是，hedgehog，的影子？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_14", "", "字母H变成了一匹马，来点一点听听它们的叫声，把H字母变的那匹马找出来。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_15", "", "最后你和大H精灵帮忙修复了小岛上的什么地方？", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_16", "", "点点图片来听声音，找到用字母h开头的单词，把它们放到上面的方框里。记住哦，字母h，最喜欢发出/hhh/的声音。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("<hungary_en>", "", "Hungary", "", "", new String[]{"", "Q1 right", "合音", ""}),
                new JadeVoiceInfo("<france_en>", "", "France", "", "", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<canada_en>", "", "Canada", "", "", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<brazil_en>", "", "Brazil", "", "", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("h_quiz_question_3_right1", "", "horse", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_3_wrong1", "", "goat", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_3_wrong2", "", "cow", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_3_wrong3", "", "camel", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_5_right1", "", "bee 蜜蜂", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_5_wrong1", "", "cow 牛", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_5_wrong2", "", "silkworm 蚕宝宝", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_5_wrong3", "", "squirrel 松鼠", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<honeydew_melon_en>", "", "honeydew melon", "", "", new String[]{"", "Q8，点到的时候说", "合音", ""}),
                new JadeVoiceInfo("h_quiz_question_10_right1", "", "在水里", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_10_wrong1", "", "在树林里", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_10_wrong2", "", "在树上", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_10_wrong3", "", "在地底下", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_12_right1", "", "金牌", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_12_right2", "", "银牌", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_quiz_question_12_right3", "", "铜牌", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("<hhh>", "", "/hhh/", "", "", new String[]{"", "Q14 right", "合音", ""}),
                new JadeVoiceInfo("<ggg>", "", "/ggg/", "", "", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<eee>", "", "/eee/", "", "", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<fff>", "", "/fff/", "", "", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("h_quiz_question_15_right1", "", "hospital", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_15_wrong1", "", "energy factory", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_15_wrong2", "", "farm", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_15_wrong3", "", "green house", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_quiz_question_16_right1", "", "hat", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("h_quiz_question_16_right2", "", "house", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("h_quiz_question_16_right3", "", "helicopter", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("h_quiz_question_16_wrong1", "", "desert", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("h_quiz_question_16_wrong2", "", "astronaut", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("h_quiz_question_16_wrong3", "", "fruits", "", "", new String[]{"", "", "adam&joy", ""}),
        };
    }
}
