/*
 * Builds the voice-line table for this scene as a JadeVoiceInfo subclass whose constructor fills
 * the inherited data array with one JadeVoiceInfo row per line. Each row gives a key, an optional
 * name template, the spoken text, a category and a four-slot array of extra fields. Rows with an
 * empty category carry a group number in the first slot, while rows categorised game, hint, story
 * or responses leave it empty. Each run of one or two game rows is followed by one hint row. The
 * rows with ids under game3 and game4, plus the single-letter key, come last with category
 * responses.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Both the table and its element type are JadeVoiceInfo. An instance of this class is a
 * JadeVoiceInfo whose data field holds the rows, and the rows themselves are plain JadeVoiceInfo
 * objects built with the six-argument constructor, not instances of this subclass. Another class
 * with the simple name VoiceInfo exists in the scene8 package, so an import must name the right
 * package. Both tables also define a row keyed <e> whose text is e.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The implicit superclass constructor runs first, then this assignment replaces data, so each
     * new VoiceInfo gets its own array and its own row objects built from string literals. The
     * class keeps no count, index or lookup of its own. Adding a line means adding one more new
     * JadeVoiceInfo(...) entry to the initializer, with the same six arguments in the same order.
     * Keep the extra array at four elements, as every existing row does.
     */
    public VoiceInfo() {
        // As an example of the template shape, e_scene11a_17_yangyang has template [name]p1 and
        // its text opens with a run of underscores, while e_scene11a_32_yangyang has p1[name]p2
        // and its underscores follow the lead-in 好，. Every row here with a non-empty template has
        // this shape and the same speaker label. The first slot groups consecutive lines: 13, 14
        // and 15 share 1, then 20, 20a and 20b share 2, rising to 6 for 40 to 42 and never going
        // back down. Ids skip some numbers (no 21 or 31) and use letter suffixes such as 20a or
        // 30c. The game3 rows are duck and turtle and the game4 rows are rain and snow, all spoken
        // under the hint rows' speaker label.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "e_scene11a_13_bige",
                        "",
                        "大象博士，Dr. /eee/ elephant，我们这里有一颗蛋，egg，你能帮我们鉴定一下，这颗蛋是不是龙蛋吗？",
                        "",
                        "",
                        new String[]{"1", "", "张先生", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_14_elephant",
                        "",
                        "of course！",
                        "",
                        "",
                        new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_15_elephant",
                        "",
                        "我这里有一个鉴定箱。",
                        "",
                        "",
                        new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_16_elephant",
                        "",
                        "你们来把 egg 放进鉴定箱里吧。Try putting the egg into the examine box",
                        "",
                        "game",
                        new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_17_yangyang",
                        "[name]p1",
                        "_______来把egg 放进鉴定箱里。put the egg into the examine box",
                        "",
                        "hint",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_18_elephant",
                        "",
                        "接下来，拨动盖子上elephant按钮，给egg做个扫描检查。slide the elephant shaped scanner on the box to scan the egg。",
                        "",
                        "game",
                        new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_19_yangyang",
                        "[name]p1",
                        "_______来拨动elephant按钮，给egg 做一个扫描检查, Let‘s slide the elephant shaped scanner on the box to scan the egg。",
                        "",
                        "hint",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_20_elephant",
                        "",
                        "嗯，这的确是颗龙蛋，但是它能量太低了，所以外表的颜色都变了。",
                        "",
                        "",
                        new String[]{"2", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_20a_z",
                        "",
                        "啊？那可怎么办呀？What should we do？",
                        "",
                        "",
                        new String[]{"2", "", "grace", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_20b_elephant",
                        "",
                        "让我想一想",
                        "",
                        "",
                        new String[]{"2", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_22_elephant",
                        "",
                        "有了，我这里有一本《如何与龙做朋友》的宝典，这里面也许有给龙蛋补充能量 /eee/energy 的方法。",
                        "",
                        "",
                        new String[]{"3", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_23_elephant",
                        "",
                        "我们来搜索一下龙蛋能量 dragon egg energy",
                        "",
                        "",
                        new String[]{"3", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_23a_elephant",
                        "",
                        "试一试，先在这三张egg的图片里，找到代表, dragon egg 的那张吧. find the picture with dragon egg on it.",
                        "",
                        "game",
                        new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_24_yangyang",
                        "[name]p1",
                        "_______来找到代表 dragon egg的图片, find the dragon egg picture.",
                        "",
                        "hint",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_25_elephant",
                        "",
                        "找到了，看！dragon egg 输入进去了。",
                        "",
                        "story",
                        new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_26_elephant",
                        "",
                        "接下来，找到代表，能量，/eee/energy的图片。now, we need a picture that represents energy",
                        "",
                        "game",
                        new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_27_yangyang",
                        "[name]p1",
                        "_______来找到代表，能量，energy的图片, find the energy picture.",
                        "",
                        "hint",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_28_elephant",
                        "",
                        "很好，dragon egg energy，现在完整了。",
                        "",
                        "story",
                        new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_28a_elephant",
                        "",
                        "最后，来按一按这个放大镜开始搜索吧。Press the magnifying glass to search",
                        "",
                        "game",
                        new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_29_yangyang",
                        "[name]p1",
                        "______来点中放大镜开始搜索, tap the magnifying glass to search.",
                        "",
                        "hint",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_30_elephant",
                        "",
                        "搜索结果出来了。",
                        "",
                        "",
                        new String[]{"4", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_30c_elephant",
                        "",
                        "你们看到左边小小的，dragon egg，了吗？需要转动右边的转盘，把 dragon egg 恢复到跟白色的边框一样。",
                        "",
                        "",
                        new String[]{"4", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_32_yangyang",
                        "p1[name]p2",
                        "好，______试一试转动右边的图片，让左边的dragon egg复原吧。Let's turn the picture on the right to fix the dragon egg on the left.",
                        "",
                        "game",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_33_yangyang",
                        "[name]p1",
                        "_____来转动右边的图片，复原在左边的dragon egg。Fix the dragon egg on the left by turning the picture on the right.",
                        "",
                        "hint",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_34_elephant",
                        "",
                        "good！",
                        "",
                        "",
                        new String[]{"5", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_35_elephant",
                        "",
                        "补充能量的方法显现出来了。书上说，dragon egg，需要5种颜色的能量，分别是，蓝blue、绿green、黄yellow、橙orange、还有红red。",
                        "",
                        "",
                        new String[]{"5", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_36_z",
                        "",
                        "看！这两只，elephants，好像在帮助，dragon egg，补充能量。",
                        "",
                        "",
                        new String[]{"5", "", "grace", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_37_elephant",
                        "",
                        "没错，这就是补充第一种能量，blue energy，的方法。这里是大象池塘， elephant pond。是，/eee/elephant，长老们居住的地方。",
                        "",
                        "",
                        new String[]{"5", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_37a_elephant",
                        "",
                        "我可以用传送门把你们送过去。",
                        "",
                        "",
                        new String[]{"5", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_37b_all",
                        "",
                        "太好了。",
                        "",
                        "",
                        new String[]{"5", "", "brian&grace", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_38_elephant",
                        "",
                        "传送门上的是elephant徽章，需要沿着徽章的轮廓，描画一遍，就能激活徽章，开启传送门了",
                        "",
                        "game",
                        new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_38a_elephant",
                        "",
                        "试一试跟着箭头，描画一遍，大象，/eee/elephant，徽章的轮廓，激活它吧。Can you follow the arrow and trace the elephant badge to activate the portal?",
                        "",
                        "game",
                        new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_39_yangyang",
                        "[name]p1",
                        "______ 沿着箭头描画 elephant徽章的轮廓。Trace the elephant badge along the arrow.",
                        "",
                        "hint",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_40_elephant",
                        "",
                        "不错，elephant徽章被激活了，传送门现在开启！",
                        "",
                        "",
                        new String[]{"6", "", "oliver", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_41_yangyang",
                        "",
                        "谢谢你，doctor elephant。",
                        "",
                        "",
                        new String[]{"6", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_42_all",
                        "",
                        "let's go！",
                        "",
                        "",
                        new String[]{"6", "", "brian&grace", ""}),

                new JadeVoiceInfo(
                        "e_scene11a_game3_duck_yangyang",
                        "",
                        "不对哦，这是duck的蛋",
                        "",
                        "responses",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_game3_turtle_yangyang",
                        "",
                        "no no，这是乌龟的蛋",
                        "",
                        "responses",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_game4_rain_yangyang",
                        "",
                        "nope，这是代表下雨的卡片",
                        "",
                        "responses",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "e_scene11a_game4_snow_yangyang",
                        "",
                        "no no，这是代表下雪的卡片",
                        "",
                        "responses",
                        new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo(
                        "<e>",
                        "",
                        "e",
                        "",
                        "responses",
                        new String[]{"", "", "合音", ""}),
        };
    }

}
