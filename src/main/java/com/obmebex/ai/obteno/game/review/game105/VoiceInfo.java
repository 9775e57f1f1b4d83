/*
 * Supplies the voice-line table for a six-round game about tidying a messy storeroom. The opening
 * line asks to sort the room, and a closing line praises it once it is tidy. Each round asks for
 * one item (apple, ant, axe, alligator, arrow, then the angry sprite) and has a hint, a
 * right-answer line, a line for each wrong item picked and two general retry lines. Every line is
 * a row in one array, which the constructor assigns to the inherited data field. Rows are told
 * apart by their first string; nothing here selects or plays them.
 */
package com.obmebex.ai.obteno.game.review.game105;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the same JadeVoiceInfo type that each row uses, so the table object and its rows share
 * one type. Construction relies on JadeVoiceInfo having an accessible no-argument constructor,
 * which VoiceInfo() calls implicitly. It also needs a data field that a subclass can assign. The
 * rows themselves are built with the six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Builds a new array on each construction, so every VoiceInfo instance gets its own rows. The
     * ids follow fixed patterns: v_N is the round-N prompt, then come v_N_hint, v_N_right_1,
     * v_N_wrong_<item> for the item wrongly chosen, and v_N_wrong_other1 and other2. Each of the
     * six rounds lists a wrong row for all five items other than its own target. For example,
     * round 3 (axe) has rows for apple, alligator, ant, arrow and angry. A seventh item would
     * therefore need a v_N_wrong row in every round to keep the pattern complete.
     */
    public VoiceInfo() {
        // Each row gives an id, a second string, the spoken text, two empty strings and a
        // four-slot array. The third slot of that array is a speaker tag: one tag for the opening
        // and finish lines, another for prompts, hints and wrong-answer feedback, and a chorus
        // note for every v_N_right_1 row. The second string is either empty, a template holding
        // [name], or an earlier id in brackets. Where it holds [name], that token's place matches
        // the underscore blank in the text: p1[name]p2 goes with a mid-sentence blank in v_1, and
        // [name]p1 goes with a leading blank in every hint. Where it holds a bracketed id, that
        // row's text is identical to the referenced row's, so both texts must be edited together.
        // For example, v_3_wrong_apple points to v_2_wrong_apple because round 1 has no
        // apple-wrong row.
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("v_opening", "", "储藏室里的东西乱了，我们来整理一下吧。", "", "", new String[] { "", "", "joy", "" } ),
            new JadeVoiceInfo("v_1", "p1[name]p2", "好的，_____先来找到苹果，apple", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_1_hint", "[name]p1", "____来找到，apple", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_2", "", "再来找到蚂蚁，ant", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_2_hint", "[name]p1", "____来找到，ant", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_3", "", "这一次要找到斧子，axe", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_3_hint", "[name]p1", "____来找到，axe", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_4", "", "接下来把鳄鱼，alligator，拿走", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_4_hint", "[name]p1", "____来找到，alligator", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_5", "", "现在，找到箭，arrow", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_5_hint", "[name]p1", "____来找到，arrow", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_6", "", "最后，来找到生气，angry，的小精灵", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_6_hint", "[name]p1", "____来找到，angry，的小精灵", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_finish", "", "great！多余的东西都拿走了，现在很整洁！", "", "", new String[] { "", "", "joy", "" } ),

            new JadeVoiceInfo("v_1_right_1", "", "apple 苹果", "", "", new String[] { "", "", "任选4个人合音", "" } ),
            new JadeVoiceInfo("v_1_wrong_ant", "", "不对哦，这是，ant，蚂蚁", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_1_wrong_alligator", "", "no no，这是，alligator，鳄鱼", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_1_wrong_axe", "", "nope，这是，axe，斧子", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_1_wrong_arrow", "", "找错了，这是，arrow，箭", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_1_wrong_angry", "", "no no，这是生气，angry，的小精灵", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_1_wrong_other1", "", "不对哦，这不是，apple，苹果，try again", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_1_wrong_other2", "", "nope，要找的是，apple，苹果，look carefully", "", "", new String[] { "", "", "adam", "" } ),

            new JadeVoiceInfo("v_2_right_1", "", "ant 蚂蚁", "", "", new String[] { "", "", "任选4个人合音", "" } ),
            new JadeVoiceInfo("v_2_wrong_apple", "", "不对哦，这是，apple，苹果", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_2_wrong_alligator", "[v_1_wrong_alligator]", "no no，这是，alligator，鳄鱼", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_2_wrong_axe", "[v_1_wrong_axe]", "nope，这是，axe，斧子", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_2_wrong_arrow", "[v_1_wrong_arrow]", "找错了，这是，arrow，箭", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_2_wrong_angry", "[v_1_wrong_angry]", "no no，这是生气，angry，的小精灵", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_2_wrong_other1", "", "找错了，这不是，ant，蚂蚁，look again", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_2_wrong_other2", "", "nope，要找到，ant，蚂蚁，try harder", "", "", new String[] { "", "", "adam", "" } ),

            new JadeVoiceInfo("v_3_right_1", "", "axe 斧子", "", "", new String[] { "", "", "任选4个人合音", "" } ),
            new JadeVoiceInfo("v_3_wrong_apple", "[v_2_wrong_apple]", "不对哦，这是，apple，苹果", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_3_wrong_alligator", "[v_1_wrong_alligator]", "no no，这是，alligator，鳄鱼", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_3_wrong_ant", "[v_1_wrong_ant]", "不对哦，这是，ant，蚂蚁", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_3_wrong_arrow", "[v_1_wrong_arrow]", "找错了，这是，arrow，箭", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_3_wrong_angry", "[v_1_wrong_angry]", "no no，这是生气，angry，的小精灵", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_3_wrong_other1", "", "不是哦，要找的是，axe，斧子，try again", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_3_wrong_other2", "", "nope，这不是 ，axe，斧子，look closer", "", "", new String[] { "", "", "adam", "" } ),

            new JadeVoiceInfo("v_4_right_1", "", "alligator 鳄鱼", "", "", new String[] { "", "", "任选4个人合音", "" } ),
            new JadeVoiceInfo("v_4_wrong_apple", "[v_2_wrong_apple]", "不对哦，这是，apple，苹果", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_4_wrong_axe", "[v_1_wrong_axe]", "nope，这是，axe，斧子", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_4_wrong_ant", "[v_1_wrong_ant]", "不对哦，这是，ant，蚂蚁", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_4_wrong_arrow", "[v_1_wrong_arrow]", "找错了，这是，arrow，箭", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_4_wrong_angry", "[v_1_wrong_angry]", "no no，这是生气，angry，的小精灵", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_4_wrong_other1", "", "不对哦，要找的是，alligator，鳄鱼，再看看", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_4_wrong_other2", "", "nope，这不是 ，alligator，鳄鱼，try another one", "", "", new String[] { "", "", "adam", "" } ),

            new JadeVoiceInfo("v_5_right_1", "", "arrow 箭", "", "", new String[] { "", "", "任选4个人合音", "" } ),
            new JadeVoiceInfo("v_5_wrong_apple", "[v_2_wrong_apple]", "不对哦，这是，apple，苹果", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_5_wrong_axe", "[v_1_wrong_axe]", "nope，这是，axe，斧子", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_5_wrong_ant", "[v_1_wrong_ant]", "不对哦，这是，ant，蚂蚁", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_5_wrong_alligator", "[v_1_wrong_alligator]", "no no，这是，alligator，鳄鱼", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_5_wrong_angry", "[v_1_wrong_angry]", "no no，这是生气，angry，的小精灵", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_5_wrong_other1", "", "不对哦，这不是，arrow，箭，try again", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_5_wrong_other2", "", "nope，要找的是，arrow，箭，look carefully", "", "", new String[] { "", "", "adam", "" } ),

            new JadeVoiceInfo("v_6_right_1", "", "angry，生气的小精灵", "", "", new String[] { "", "", "任选4个人合音", "" } ),
            new JadeVoiceInfo("v_6_wrong_apple", "[v_2_wrong_apple]", "不对哦，这是，apple，苹果", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_6_wrong_axe", "[v_1_wrong_axe]", "nope，这是，axe，斧子", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_6_wrong_ant", "[v_1_wrong_ant]", "不对哦，这是，ant，蚂蚁", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_6_wrong_alligator", "[v_1_wrong_alligator]", "no no，这是，alligator，鳄鱼", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_6_wrong_arrow", "[v_1_wrong_arrow]", "找错了，这是，arrow，箭", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_6_wrong_other1", "", "找错了，这不是，angry，生气的小精灵，look again", "", "", new String[] { "", "", "adam", "" } ),
            new JadeVoiceInfo("v_6_wrong_other2", "", "nope，要找到，angry，生气的小精灵，try harder", "", "", new String[] { "", "", "adam", "" } ),
        };
    }
}
