/*
 * Lists the spoken lines of the r.family game, filling the data array inherited from JadeVoiceInfo
 * with 48 rows when constructed. Each row gives a key, an optional fill-in pattern, the line's
 * text, an empty string, a category and a four-string array. The rows fall into three groups.
 * Seven numbered intro lines have an empty category. Ten question prompts are marked game. The
 * rows marked response hold single words, the numbers 1 to 4 and the phrase for the Russian flag.
 */
package com.obmebex.ai.obteno.game.r.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Like the other info classes in this package, the subclass adds no methods. Its rows are plain
 * JadeVoiceInfo objects built with the six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The pattern column follows where each prompt's blank sits. question1 and question10 end at
     * the blank and use p1[word]. question7, 13, 17, 18 and 19 have text after the blank and use
     * p1[word]p2. Rows with no blank leave the pattern empty. The first array element is "1" only
     * on the seven intro lines. The third element takes one value on the r_family_ keys and
     * another on the angle-bracket keys and r_family_russia_all.
     */
    public VoiceInfo() {
        // Response words exist in two sets: r_family_ word rows and angle-bracket rows with the
        // same text. Each of the numbers 1 to 4 appears twice, as <n_zh> and <n_en2>, and the note
        // on <1_zh> asks for Chinese before English. The note on the railways row says words
        // spliced into question1 must be plural unless uncountable. That matches the separate
        // plural rows for railways, rockets and ropes, while r_family_russiaflag_yangyang and
        // r_family_russia_all share the flag phrase.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_family_1_yangyang", "", "快来和爸爸妈妈一起玩个考验观察力的对战游戏吧。Let's test our observation skills.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family_2_yangyang", "", "look，有东西走进了屏幕，仔细看哦", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family_3_yangyang", "", "现在来回答我的问题", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family_4_yangyang", "", "刚才走过去了几个字母大B？", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family_6_yangyang", "", "没错，答案是两个。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family_7_yangyang", "", "下面这条黄色的线，代表了倒计时的时间，要在它走完之前，选出正确的答案哦。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family_8_yangyang", "", "快来跟爸爸妈妈比一比，看看你们谁更厉害吧。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("r_family_question1_yangyang", "p1[word]", "刚才走过去了多少_____", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_question4_yangyang", "", "刚才第二个走进来的是谁？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_question5_yangyang", "", "刚才第三个走进来的是谁？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_question6_yangyang", "", "刚才第四个走进来的是谁？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_question7_yangyang", "p1[word]p2", "刚才 _____ 是第几个走进来的？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_question10_yangyang", "p1[word]", "刚才谁的手里拿着 _____", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_question13_yangyang", "p1[word]p2", "刚才，______的手里拿着什么？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_question17_yangyang", "p1[word]p2", "刚才第二个走进来的_____，手里拿着什么？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_question18_yangyang", "p1[word]p2", "刚才第三个走进来的_____，手里拿着什么？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_question19_yangyang", "p1[word]p2", "刚才最后一个走进来的_____，手里拿着什么？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_r_yangyang", "", "r", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_railway_yangyang", "", "railway", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_reindeer_yangyang", "", "reindeer", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_robot_yangyang", "", "robot", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_rocket_yangyang", "", "rocket", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_rope_yangyang", "", "rope", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_rose_yangyang", "", "rose", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_run_yangyang", "", "run", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_russia_yangyang", "", "Russia", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_russiaflag_yangyang", "", "Russia 的国旗", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<railway_en>", "", "railway", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<reindeer_en>", "", "reindeer", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<robot_en>", "", "robot", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<rocket_en>", "", "rocket", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<rope_en>", "", "rope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<rose_en>", "", "rose", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<run_en>", "", "run", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<russia_en>", "", "Russia", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("r_family_russia_all", "", "Russia 的国旗", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<1_zh>", "", "1", "", "response", new String[]{"", "先说中文再说英文", "合音", ""}),
                new JadeVoiceInfo("<2_zh>", "", "2", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_zh>", "", "3", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_zh>", "", "4", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<1_en2>", "", "1", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_en2>", "", "2", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en2>", "", "3", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_en2>", "", "4", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("r_family_railways_yangyang", "", "railways", "", "response", new String[]{"", "question1 拼进去的单词要用复数的，不可数的就还是用单数", "adam", ""}),
                new JadeVoiceInfo("r_family_rockets_yangyang", "", "rockets", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_family_ropes_yangyang", "", "ropes", "", "response", new String[]{"", "", "adam", ""}),
                };
    }
}
