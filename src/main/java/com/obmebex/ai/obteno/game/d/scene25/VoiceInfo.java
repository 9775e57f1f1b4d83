/*
 * Holds the voice script for d.scene25. It starts with numbered narration lines d_scene25_2 to
 * d_scene25_27 that cover washing, drying and putting away clothes, followed by a word clip,
 * wrong-answer lines for games 1, 2, 3 and 5, a letter clip, and item names for game 6. Each row
 * gives an id, an optional marker or path, the spoken text, an empty fourth argument, a mode of
 * "game", "hint" or empty, and a four-slot string array. The constructor stores the rows in the
 * inherited data field.
 */
package com.obmebex.ai.obteno.game.d.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and adds nothing but a constructor; each row is itself a JadeVoiceInfo
 * built with the six-argument constructor. Word clips hold Chinese and English in one text:
 * d_scene25_dirty reads "dirty 脏的", and each game 6 row gives the Chinese name followed by
 * headband, letter sign, dress or shorts.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Runs JadeVoiceInfo's no-argument constructor implicitly before the assignment, so any value
     * it left in data is replaced. Two rows use the second argument differently. "d" gives a file
     * path under /audio/voice/letter/. d_scene25_game2_wrong3_yangyang names
     * d_scene25_game1_wrong3_yangyang in brackets and repeats its text word for word, so an edit
     * to that text belongs in both rows.
     */
    public VoiceInfo () {
        // Script rows follow fixed pairings. Each "game" prompt is followed by a "hint" prompt for
        // the same step (4/5, 6/7, 8/9, 12/13, 14/15, 17/18, 20/21, 25/26). Group numbers "1" to
        // "6" in the first array slot appear only on rows with an empty mode. Every row whose
        // second argument is "[name]p1" has text opening with a run of underscores. Ids ending in
        // _yangyang share one speaker tag in the third slot, and ids ending in _z share another,
        // so keep these pairings when adding lines.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo(
                        "d_scene25_2_yangyang",
                        "",
                        "接下来，把这些换下来的脏衣服也洗干净吧 let’s do some laundry",
                        "", "", new String[] {
                        "1", "", "milo", ""} ),
                new JadeVoiceInfo(
                        "d_scene25_3_z",
                        "",
                        "好呀好呀",
                        "", "", new String[] {
                        "1", "", "oscar", "0209修改" } ),
                new JadeVoiceInfo(
                        "d_scene25_4_yangyang",
                        "",
                        "先把篮子里的脏衣服，放进洗衣机里, first, we need to put all the dirty laundry into the washing machine.",
                        "", "game", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_5_yangyang",
                        "",
                        "把脏衣服放进洗衣机里, put the dirty laundry into the washing machine.",
                        "", "hint", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_6_yangyang",
                        "",
                        "接着给洗衣机里倒入洗衣液, we'll add the detergent next.",
                        "", "game", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_7_yangyang",
                        "",
                        "给洗衣机加入洗衣液, pour the detergent into the washing machine.",
                        "", "hint", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_8_yangyang",
                        "",
                        "不错哦，very nice 现在按一按洗衣机的开关，开始洗衣服吧, now let's press the button and start washing the dirty clothes!",
                        "", "game", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_9_yangyang",
                        "[name]p1",
                        "_____来按一按洗衣机的开关，开始洗衣服吧, press the button on the washing machine to start washing the clothes.",
                        "", "hint", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_10_z",
                        "",
                        "衣服都已经洗好了，但还是湿的。",
                        "", "", new String[] {
                        "2", "", "oscar", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_11_yangyang",
                        "",
                        "那我们用烘干机，把衣服烘干吧",
                        "", "", new String[] {
                        "2", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_12_yangyang",
                        "[name]p1",
                        "______来把洗衣机里的衣服，放进烘干机里，烘干吧, let's put the laundry into the dryer and dry them.",
                        "", "game", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_13_yangyang",
                        "[name]p1",
                        "______把洗衣机里的衣服，放进烘干机里, put all the laundry into the dryer.",
                        "", "hint", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_14_yangyang",
                        "",
                        "关上烘干机的门，开始烘干吧, now we can close the dryer's door and start drying!",
                        "", "game", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_15_yangyang",
                        "[name]p1",
                        "______点一点烘干机的门，关上门开始烘干吧, Tap the dryer's door to close it and start drying",
                        "", "hint", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_16_yangyang",
                        "",
                        "衣服都烘好了，我们来把干净衣服和小d精灵的头饰和身份牌都收好吧。",
                        "", "", new String[] {
                        "3", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_17_yangyang",
                        "[name]p1",
                        "_____先来试一试选出属于小d精灵的宝箱吧, first we need to pick out the little d fairy's box",
                        "", "game", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_18_yangyang",
                        "[name]p1",
                        "_____来选出属于小d精灵的宝箱, find the little d fairy's box",
                        "", "hint", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_19_z",
                        "",
                        "选对了，小d精灵的宝箱上有一个字母小d",
                        "", "", new String[] {
                        "4", "", "oscar", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_20_yangyang",
                        "[name]p1",
                        "_____接下来把小d精灵的衣服clothes，头饰headband，和身份牌letter sign都放进宝箱里吧",
                        "", "game", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_21_yangyang",
                        "[name]p1",
                        "_____来把小d精灵的衣服，头饰，和身份牌都放进宝箱里, put the little d fairy's clothes, headband, and letter sign into her box.",
                        "", "hint", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_22_z",
                        "",
                        "都收好了，真整齐呀！",
                        "", "", new String[] {
                        "5", "", "oscar", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_23_yangyang",
                        "",
                        "看，从洗衣机里出来了一张/ddd/dirty 脏的能量卡片",
                        "", "", new String[] {
                        "5", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_24_z",
                        "",
                        "wow 原来/ddd/dirty 这个单词也是用字母D开头的呀",
                        "", "", new String[] {
                        "5", "", "oscar", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_25_yangyang",
                        "[name]p1",
                        "_______我们来把这张/ddd/dirty 的能量卡片，收进能量手册里, let's put this dirty energy card into our energy brochure",
                        "", "game", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_26_yangyang",
                        "[name]p1",
                        "_______来把这张/ddd/dirty 的能量卡片，收好吧, put away the dirty energy card.",
                        "", "hint", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_27_z",
                        "",
                        "太好了，我们现在已经有 3 张字母D开头的能量卡片了。",
                        "", "", new String[] {
                        "6", "", "oscar", "" } ),

                // --------------- 单词 ---------------

                // 脏
                new JadeVoiceInfo(
                        "d_scene25_dirty",
                        "",
                        "dirty 脏的",
                        "", "", new String[] {
                        "", "", "milo", "" } ),
                new JadeVoiceInfo(
                        "d_scene25_game1_wrong1_yangyang",
                        "",
                        "不对哦，脏衣服不能放在这里，look carefully",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),
                new JadeVoiceInfo(
                        "d_scene25_game1_wrong2_yangyang",
                        "",
                        "no no，脏衣服要放进洗衣机里，try again",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),
                new JadeVoiceInfo(
                        "d_scene25_game1_wrong3_yangyang",
                        "",
                        "nope，这里不是洗衣机，再看看",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),

                new JadeVoiceInfo(
                        "d_scene25_game2_wrong1_yangyang",
                        "",
                        "不对哦，洗衣液不能倒在这里，try again",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),
                new JadeVoiceInfo(
                        "d_scene25_game2_wrong2_yangyang",
                        "",
                        "no no，洗衣液要倒进洗衣机里，look carefully",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),
                new JadeVoiceInfo(
                        "d_scene25_game2_wrong3_yangyang",
                        "[d_scene25_game1_wrong3_yangyang]",
                        "nope，这里不是洗衣机，再看看",
                        "", "", new String[] {
                        "", "", "milo", "" } ),

                new JadeVoiceInfo(
                        "d_scene25_game3_wrong1_yangyang",
                        "",
                        "不对哦，湿衣服不能放在这里，try again",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),
                new JadeVoiceInfo(
                        "d_scene25_game3_wrong2_yangyang",
                        "",
                        "no no，洗好的湿衣服要放进烘干机里，look carefully",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),
                new JadeVoiceInfo(
                        "d_scene25_game3_wrong3_yangyang",
                        "",
                        "nope，这里不是烘干机，look again",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),


                new JadeVoiceInfo(
                        "d_scene25_game5_wrong1_yangyang",
                        "",
                        "不对哦，这不是小d精灵的宝箱，try again",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),
                new JadeVoiceInfo(
                        "d_scene25_game5_wrong2_yangyang",
                        "",
                        "no no，小d精灵的宝箱应该有d的标志，look carefully",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),
                new JadeVoiceInfo(
                        "d_scene25_game5_wrong3_yangyang",
                        "",
                        "nope，这个宝箱不对，look again",
                        "", "", new String[] {
                        "", "", "milo", "0209修改" } ),
                new JadeVoiceInfo(
                    "d",
                    "/audio/voice/letter/d.mp3",
                    "d",
                    "", "", new String[] {
                    "", "", "milo&oscar", "" } ),

                new JadeVoiceInfo(
                    "d_scene25_game6_headband_yangyang",
                    "",
                    "头饰 headband",
                    "", "", new String[] {
                    "", "", "milo", "" } ),
                new JadeVoiceInfo(
                    "d_scene25_game6_lettersign_yangyang",
                    "",
                    "身份牌 letter sign",
                    "", "", new String[] {
                    "", "", "milo", "" } ),
                new JadeVoiceInfo(
                    "d_scene25_game6_dress_yangyang",
                    "",
                    "裙子 dress",
                    "", "", new String[] {
                    "", "", "milo", "" } ),
                new JadeVoiceInfo(
                    "d_scene25_game6_shorts_yangyang",
                    "",
                    "短裤 shorts",
                    "", "", new String[] {
                    "", "", "milo", "" } ),
        };
    }
}
