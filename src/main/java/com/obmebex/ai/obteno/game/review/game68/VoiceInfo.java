/*
 * Builds the fixed table of voice lines for a beach-themed letter-B lesson and stores it in the
 * data array inherited from JadeVoiceInfo, so the whole table exists as soon as a VoiceInfo is
 * constructed. The entries follow the lesson in order: numbered story lines, then a prompt for
 * each activity, each followed by a hint that restates it, then groups of short spoken replies.
 * Story lines carry a step number, while prompts, hints, story-tagged lines and replies carry a
 * category word instead. Nothing in this class reads or changes the table after the constructor
 * fills it.
 */
package com.obmebex.ai.obteno.game.review.game68;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo so the subclass can assign the inherited data field. The class adds no
 * fields or other methods, so filling that array is its only effect.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each entry passes six values: a key, a name template, the spoken text, an always-empty
     * string, a category, and an array of five tags. The category is empty exactly on the numbered
     * story lines. On those lines the first tag holds the step number, which rises through 0, 1, 2
     * and 3 down the list. On every other entry that first tag is empty. The fourth tag is empty
     * on every entry, and the fifth is B on every entry.
     */
    public VoiceInfo() {
        // Keys are either b_game68_ names or angle-bracketed words such as <beach_en>. The name
        // template is set only where the text holds a run of underscores, and its form mirrors
        // where that run sits. It is [name]p1 when the text opens with the run, as in
        // b_game68_4_yangyang, and p1[name]p2 when a short lead-in comes first, as in
        // b_game68_17_yangyang. The second tag is filled only on the first reply of each group:
        // <beach_en>, the game2 coat line, <right_found_one>, the first game4 wrong line and <b>.
        // The third tag takes one of three values: adam, joy or 合音.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_game68_0a_all", "", "b, beach, 沙滩。/bbb/ beach", "", "", new String[]{"0", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game68_0b_yangyang", "", "beach 的第一个字母是 b", "", "", new String[]{"0", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_1_z", "", "阳阳你来看，我画了三幅画。Look at my paintings", "", "", new String[]{"1", "", "joy", "", "B"}),
                new JadeVoiceInfo("b_game68_2_yangyang", "", "哇，好漂亮呀。They are so pretty!", "", "", new String[]{"1", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_4_yangyang", "[name]p1", "____来找一找，小z画的哪张画是，beach。can you find the beach painting?", "", "game", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_5_yangyang", "[name]p1", "_____来找到，beach，的画。find the beach painting", "", "hint", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_6_z", "", "that’s right！就是这张！", "", "", new String[]{"2", "", "joy", "", "B"}),
                new JadeVoiceInfo("b_game68_7_yangyang", "", "我们来准备一下去，beach，要用的东西吧。Let's go packing.", "", "", new String[]{"2", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_8_yangyang", "[name]p1", "____来把去，beach，会用到的东西，放进包里。find the things you might need on the beach and put them into the bag", "", "game", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_9_yangyang", "[name]p1", "____把去，beach，会用的东西，放进包里。Put the things you might need on the beach into the bag.", "", "hint", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_10_yangyang", "", "东西都带齐了，we are ready!", "", "", new String[]{"3", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_11_z", "", "let’s go！", "", "", new String[]{"3", "", "joy", "", "B"}),
                new JadeVoiceInfo("b_game68_12_z", "", "yay！我们到了，beach！", "", "", new String[]{"3", "", "joy", "", "B"}),
                new JadeVoiceInfo("b_game68_13_yangyang", "", "嗯，天气真好啊！Nice weather!", "", "", new String[]{"3", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_14_z", "", "阳阳，那边有人在玩沙滩拼图游戏。can we go play?", "", "", new String[]{"3", "", "joy", "", "B"}),
                new JadeVoiceInfo("b_game68_15_yangyang", "", "好！", "", "", new String[]{"3", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_16_z", "", "就在这里，我们先要拼一个字母大B，它的碎片是铁的，就埋在沙坑周围。", "", "game", new String[]{"", "", "joy", "", "B"}),
                new JadeVoiceInfo("b_game68_17_yangyang", "p1[name]p2", "好，____我们先用吸铁石，来把埋在沙子里的碎片找到。", "", "game", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_18_yangyang", "[name]p1", "____用吸铁石，在沙子里找到铁的碎片。", "", "hint", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_19_z", "", "great! 都找到了。", "", "story", new String[]{"", "", "joy", "", "B"}),
                new JadeVoiceInfo("b_game68_20_yangyang", "", "现在来把铁片，放进石头里，拼出字母大B。put the pieces together to make an uppercase letter B", "", "game", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_21_yangyang", "[name]p1", "____把铁片放进石头里，拼出字母大B。Let's make an uppercase letter B", "", "hint", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_22_z", "", "yay！字母大B拼好了，我们再去另一个沙坑。", "", "story", new String[]{"", "", "joy", "", "B"}),
                new JadeVoiceInfo("b_game68_23_z", "", "在这里要拼出字母小b。Now it's the lowercase letter b", "", "game", new String[]{"", "", "joy", "", "B"}),
                new JadeVoiceInfo("b_game68_24_yangyang", "p1[name]p2", "嗯，___再用吸铁石，找到小b字母的碎片。", "", "game", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_25_yangyang", "[name]p1", "____用吸铁石，找到小b字母的碎片。", "", "hint", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_26_yangyang", "", "干得不错，现在来拼出小b字母。put the pieces together to make a lowercase letter B", "", "game", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_27_yangyang", "[name]p1", "____用碎片拼出小b字母。let's make a lowercase letter B", "", "hint", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_28_z", "", "都拼好了。Great!", "", "story", new String[]{"", "", "joy", "", "B"}),
                new JadeVoiceInfo("b_game68_29_yangyang", "", "哈哈，beach，真好玩！it is so much fun!", "", "story", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("<beach_en>", "", "beach", "", "response", new String[]{"", "选图案", "合音", "", "B"}),
                new JadeVoiceInfo("b_game68_game1_wrong1_yangyang", "", "no no，这是游乐园的画，look carefully", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_game1_wrong2_yangyang", "", "nope，这是森林的画，try again", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_game2_coat_yangyang", "", "nope，这是羽绒服，去，beach，玩不需要。look carefully。", "", "response", new String[]{"", "收拾东西", "合音", "", "B"}),
                new JadeVoiceInfo("b_game68_game2_gloves_yangyang", "", "不对哦，这是手套，不会用在，beach，这里。", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game68_game2_hat_all", "", "hat 帽子", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game68_game2_lifebuoy_all", "", "lifebuoy 救生圈", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game68_game2_scarf_yangyang", "", "no no，围巾在，beach，用不到哦。Try another one", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_game2_slippers_all", "", "slippers 拖鞋", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_game2_sunglasses_all", "", "sunglasses 太阳镜", "", "response", new String[]{"", "", "adam", "", "B"}),

                new JadeVoiceInfo("<right_found_one>", "", "found one！", "", "response", new String[]{"", "沙里面找到碎片", "合音", "", "B"}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo！", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("<right_great>", "", "great！", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("<right_got_it>", "", "got it！", "", "response", new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("<right_yay>", "", "yay！", "", "response", new String[]{"", "", "合音", "", "B"}),

                new JadeVoiceInfo("b_game68_game4_wrong1_yangyang", "", "不对哦，碎片不能放在这里，look carefully", "", "response", new String[]{"", "拼字母", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_game4_wrong2_yangyang", "", "no no，这里放不进去，try somewhere else", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_game4_wrong3_yangyang", "", "nope，看看碎片的形状，把它放进合适的地方", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_game4_wrong4_yangyang", "", "not here，在仔细看看，look closer", "", "response", new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game68_game4_wrong5_yangyang", "", "碎片放不进去，换个地方吧，try again", "", "response", new String[]{"", "", "adam", "", "B"}),

                new JadeVoiceInfo("<b>", "", "b", "", "response", new String[]{"", "拼好字母以后报", "合音", "", "B"}),
        };
    }
}
