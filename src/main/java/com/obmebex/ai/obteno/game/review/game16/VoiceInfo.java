/*
 * Builds the voice-line table for this game: the constructor fills the inherited data array with
 * one JadeVoiceInfo per line, pairing a key with its script text of Chinese and English phrases
 * and extra fields. Keys such as l_game16_4_yangyang, l_game16_22b_yangyang and l_game16_23_z
 * match names that ReviewGame16World passes to playEffectNamed. The table ends with four response
 * entries whose keys are in angle brackets.
 */
package com.obmebex.ai.obteno.game.review.game16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and fills that type's data field with JadeVoiceInfo elements, so one
 * instance carries the whole list; the no-argument base constructor runs before data is assigned.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each element takes six arguments in the same order: key, a second string, the script text, a
     * fourth string that is empty in every entry, a category, and a five-string array. The second
     * string carries "[name]" ("[name]p1" or "p1[name]p2") on exactly the entries whose text holds
     * a run of underscores, and is empty on all others.
     */
    public VoiceInfo() {
        // Category is "game" for the lines that open a step (4, 7, 13, 17, 22a), "hint" for the
        // repeat prompts (5, 8, 14, 18, 22b), "story" only for l_game16_23_z, "response" for the
        // bracketed keys, and empty elsewhere. In the array, the first value is "1" to "5" exactly
        // on the empty-category entries, the second is a Chinese note on a few entries, the third
        // is "adam" on every _yangyang key, "joy" on every _z key and "合音" on the responses, and
        // the last is "L" throughout.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo(
                        "l_game16_0a_yangyang",
                        "",
                        "这是字母大L。 the big L",
                        "",
                        "",
                        new String[]{
                        "1",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_0b_yangyang",
                        "",
                        "这是字母小L。 the small L",
                        "",
                        "",
                        new String[]{
                        "1",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_0c_yangyang",
                        "",
                        "字母l在单词里面经常发 /lll/ /lll/",
                        "",
                        "",
                        new String[]{
                        "1",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_0d_yangyang",
                        "",
                        "来看看威风的小狮子 /lll/lion",
                        "",
                        "",
                        new String[]{
                        "1",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_0e_yangyang",
                        "",
                        "再吃个美味的 /lll/lollipop 棒棒糖",
                        "",
                        "",
                        new String[]{
                        "1",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_0f_yangyang",
                        "",
                        "我们来玩个贴邮票的小游戏吧",
                        "",
                        "",
                        new String[]{
                        "1",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_4_yangyang",
                        "[name]p1",
                        "_____来把这些碎片，放到阴影里拼起来。Let's put the pieces together.",
                        "",
                        "game",
                        new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_5_yangyang",
                        "[name]p1",
                        "_____把碎片放进阴影里拼好。Put the pieces together.",
                        "",
                        "hint",
                        new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "L"}
                        ),

                new JadeVoiceInfo("l_game16_6_z", "", "well done！拼好了，真是一张邮票，上面有字母大L。", "", "", new String[]{"2", "", "joy", "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_7_yangyang",
                        "",
                        "这里还有一些碎片，我们再来拼一拼吧。Let's do it again.",
                        "",
                        "game",
                        new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_8_yangyang",
                        "[name]p1",
                        "_____把碎片放进阴影里拼好。Put the pieces together.",
                        "",
                        "hint",
                        new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "L"}
                        ),

                new JadeVoiceInfo("l_game16_9_z", "", "great！这也是一张邮票，上面是字母小L。", "", "", new String[]{"3", "", "joy", "", "L"}),

                new JadeVoiceInfo("l_game16_10_z", "", "阳阳，我正好想寄明信片给我的朋友，可以用这两张邮票吗？", "", "", new String[]{"3", "", "joy", "", "L"}),

                new JadeVoiceInfo("l_game16_11_yangyang", "", "of course，我们来把邮票贴上去吧。", "", "", new String[]{"3", "", "adam", "", "L"}),

                new JadeVoiceInfo("l_game16_12_z", "", "我们来用胶水涂一个大L的形状吧。Let's write an uppercase L.", "", "", new String[]{"3", "跟前面的声音配不上", "joy", "", "L"}),

                new JadeVoiceInfo(
                        "l_game16_13_yangyang",
                        "[name]p1",
                        "____来沿着字母大L的虚线，给明信片涂上胶水吧。Write an uppercase L.",
                        "",
                        "game",
                        new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_14_yangyang",
                        "[name]p1",
                        "____沿着字母大L的虚线，涂上胶水。Write an uppercase L.",
                        "",
                        "hint",
                        new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "L"}
                        ),

                new JadeVoiceInfo("l_game16_15_z", "", "look，这张邮票贴好了。", "", "", new String[]{"4", "", "joy", "", "L"}),

                new JadeVoiceInfo("l_game16_16_z", "", "再来涂一个小L形状好了。", "", "", new String[]{"4", "声音配不上", "joy", "", "L"}),

                new JadeVoiceInfo(
                        "l_game16_17_yangyang",
                        "p1[name]p2",
                        "好，____来沿着字母小L的虚线，涂上胶水。Let's write a lowercase L.",
                        "",
                        "game",
                        new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_18_yangyang",
                        "[name]p1",
                        "____沿着字母小L的虚线涂上胶水。Write a lowercase L.",
                        "",
                        "hint",
                        new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "L"}
                        ),

                new JadeVoiceInfo("l_game16_19_z", "", "well done！第二张邮票也贴好了！", "", "", new String[]{"5", "", "joy", "", "L"}),

                new JadeVoiceInfo(
                        "l_game16_20_yangyang",
                        "",
                        "贴好邮票以后，我们还要在明信片上，写好是明信片寄给谁，地址在哪里，还有邮政编码，这样才能保证明信片会正确寄到。",
                        "",
                        "",
                        new String[]{
                        "5",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo("l_game16_21_z", "", "嗯，我来写！I will do it.", "", "", new String[]{"5", "", "joy", "", "L"}),

                new JadeVoiceInfo("l_game16_22_yangyang", "", "都写好了，great work！", "", "", new String[]{"5", "", "adam", "", "L"}),

                new JadeVoiceInfo(
                        "l_game16_22a_yangyang",
                        "[name]p1",
                        "____ 来把两张明信片投入邮筒里，就可以寄走了。Let's put the postcards in the mailbox.",
                        "",
                        "game",
                        new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "l_game16_22b_yangyang",
                        "[name]p1",
                        "____ 把明信片投入邮筒里吧。put the postcards in the mailbox.",
                        "",
                        "hint",
                        new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "L"}
                        ),

                new JadeVoiceInfo("l_game16_23_z", "", "fantastic！明信片都寄出去了。", "", "story", new String[]{"", "", "joy", "", "L"}),

                //响应
                new JadeVoiceInfo(
                        "<l>",
                        "",
                        "l",
                        "",
                        "response",
                        new String[]{
                        "",
                        "写好以后",
                        "合音",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "<funny_lll>",
                        "",
                        "/lll/",
                        "",
                        "response",
                        new String[]{
                        "",
                        "写字的过程放",
                        "合音",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "<right_bingo>",
                        "",
                        "bingo",
                        "",
                        "response",
                        new String[]{
                        "",
                        "明信片放进邮筒里",
                        "合音",
                        "",
                        "L"}),

                new JadeVoiceInfo(
                        "<right_great>",
                        "",
                        "great",
                        "",
                        "response",
                        new String[]{
                        "",
                        "",
                        "合音",
                        "",
                        "L"}),
        };
    }
}
