/*
 * Registers the Z family game's voice lines. The constructor builds an array of JadeVoiceInfo
 * entries and stores it in the inherited data field, so the table is in place as soon as an
 * instance is created. The entries cover the numbered intro narration, the question prompts,
 * single readings of the letter z and the z words, and angle-bracket keyed readings of the same
 * words and of the digits 1 to 4. Nothing in this class reads the table back.
 */
package com.obmebex.ai.obteno.game.z.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each entry passes, in order, a key, a template string, the spoken text, an empty string, a
 * category string and a four-slot string array. The category is empty for the numbered intro
 * lines, game for the question prompts, and response for the word and digit readings. In the
 * array, the first slot is 1 only on the intro lines, the second holds a free-text note where one
 * is given, and the third is adam on the yangyang keys and 合音 on all other keys.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The template is empty unless the text contains a blank of underscores. p1[word] goes with a
     * blank at the end of the text, and p1[word]p2 goes with a blank that has more text after it.
     * For example, question1's text 刚才走过去了多少_____ ends on the blank and uses p1[word].
     * Question13's text 刚才，______的手里拿着什么？ continues after the blank and uses p1[word]p2. A new
     * prompt should follow the same pairing.
     */
    public VoiceInfo() {
        // The note on the zebras entry says a word spliced into question1 must be plural, or
        // singular if it is uncountable. The plural readings zebras, zeros and zigzags are listed
        // after the singular ones. The note on <1_zh> says to speak Chinese first and then
        // English. Keys ending _zh and _en2 cover the digits 1 to 4. Each z word has both a
        // yangyang key and an angle-bracket _en key, except the Zambia flag, whose second key is
        // z_family_zambia_all.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_family_1_yangyang", "", "快来和爸爸妈妈一起玩个考验观察力的对战游戏吧。Let's test our observation skills.", "",
                        "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("z_family_2_yangyang", "", "look，有东西走进了屏幕，仔细看哦", "", "", new String[]{"1", "",
                        "adam", ""}),
                new JadeVoiceInfo("z_family_3_yangyang", "", "现在来回答我的问题", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("z_family_4_yangyang", "", "刚才走过去了几个字母大B？", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("z_family_6_yangyang", "", "没错，答案是两个。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("z_family_7_yangyang", "", "下面这条黄色的线，代表了倒计时的时间，要在它走完之前，选出正确的答案哦。", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("z_family_8_yangyang", "", "快来跟爸爸妈妈比一比，看看你们谁更厉害吧。", "", "", new String[]{"1", "",
                        "adam", ""}),
                new JadeVoiceInfo("z_family_question1_yangyang", "p1[word]", "刚才走过去了多少_____", "", "game", new String[]{
                        "", "", "adam", ""}),

                new JadeVoiceInfo("z_family_question4_yangyang", "", "刚才第二个走进来的是谁？", "", "game", new String[]{"",
                        "", "adam", ""}),
                new JadeVoiceInfo("z_family_question5_yangyang", "", "刚才第三个走进来的是谁？", "", "game", new String[]{"",
                        "", "adam", ""}),
                new JadeVoiceInfo("z_family_question6_yangyang", "", "刚才第四个走进来的是谁？", "", "game", new String[]{"",
                        "", "adam", ""}),
                new JadeVoiceInfo("z_family_question7_yangyang", "p1[word]p2", "刚才 _____ 是第几个走进来的？", "", "game", new String[]{
                        "", "", "adam", ""}),
                new JadeVoiceInfo("z_family_question10_yangyang", "p1[word]", "刚才谁的手里拿着 _____", "", "game", new String[]{
                        "", "", "adam", ""}),
                new JadeVoiceInfo("z_family_question13_yangyang", "p1[word]p2", "刚才，______的手里拿着什么？", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_family_question17_yangyang", "p1[word]p2", "刚才第二个走进来的_____，手里拿着什么？", "", "game", new String[]{
                        "", "", "adam", ""}),
                new JadeVoiceInfo("z_family_question18_yangyang", "p1[word]p2", "刚才第三个走进来的_____，手里拿着什么？", "", "game", new String[]{
                        "", "", "adam", ""}),
                new JadeVoiceInfo("z_family_question19_yangyang", "p1[word]p2", "刚才最后一个走进来的_____，手里拿着什么？", "", "game", new String[]{
                        "", "", "adam", ""}),
                new JadeVoiceInfo("z_family_z_yangyang", "", "z", "", "response", new String[]{"", "", "adam", ""}),

                // 单词读音
                new JadeVoiceInfo("z_family_zambia_yangyang", "", "zambia", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_family_zebra_yangyang", "", "zebra", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_family_zeppelin_yangyang", "", "zeppelin", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_family_zero_yangyang", "", "zero", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_family_zigzag_yangyang", "", "zigzag", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_family_zipper_yangyang", "", "zipper", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_family_zombie_yangyang", "", "zombie", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_family_zoo_yangyang", "", "zoo", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_family_zambiaflag_yangyang", "", "Zambia 的国旗", "", "response", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("<z>", "", "z", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<zambia_en>", "", "zambia", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<zebra_en>", "", "zebra", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<zeppelin_en>", "", "zeppelin", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<zero_en>", "", "zero", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<zigzag_en>", "", "zigzag", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<zipper_en>", "", "zipper", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<zombie_en>", "", "zombie", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<zoo_en>", "", "zoo", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("z_family_zambia_all", "", "Zambia 的国旗", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<1_zh>", "", "1", "", "response", new String[]{"", "先说中文再说英文", "合音", ""}),
                new JadeVoiceInfo("<2_zh>", "", "2", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_zh>", "", "3", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_zh>", "", "4", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<1_en2>", "", "1", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_en2>", "", "2", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en2>", "", "3", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_en2>", "", "4", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("z_family_zebras_yangyang", "", "zebras", "", "response",
                        new String[]{"", "question1 拼进去的单词要用复数的，不可数的就还是用单数", "adam", ""}),

                new JadeVoiceInfo("z_family_zeros_yangyang", "", "zeros", "", "response",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_family_zigzags_yangyang", "", "zigzags", "", "response",
                        new String[]{"", "", "adam", ""}),
        };
    }

}
