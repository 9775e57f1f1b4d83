/*
 * Builds the fixed table of voice lines for scene 4 by subclassing JadeVoiceInfo and filling its
 * inherited data array with one JadeVoiceInfo per line. The class plays and reads nothing itself,
 * so the code that reads the parent's data field decides how ids, texts and tags are used. The
 * entries form three groups: scripted dialogue with ids starting s_scene4_, short reaction phrases
 * whose ids sit in angle brackets, and a run of number lines with ids s_scene4_game1_*. Some
 * dialogue entries carry a bracketed pattern whose tokens name other ids in this same table, so
 * those entries and their targets have to be changed together.
 */
package com.obmebex.ai.obteno.game.s.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no fields or methods of its own. Every instance gets the same contents, but each
 * constructor call builds a new array, so two instances never share one data array.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * super() must run before data is assigned, as Java requires. Anything the JadeVoiceInfo
     * constructor reads from data therefore sees the field's earlier value rather than this table,
     * and only code that runs after this constructor returns sees the entries below.
     */
    public VoiceInfo() {
        super();

        // Each entry passes six values: an id, a pattern, the text, a fourth string that is empty
        // in every entry, a tag (game, hint, response or similar, or empty), and four strings. The
        // third of those four holds a character name, with & joining two as in tomas&lina. The
        // first of the four is 1 on the opening lines, 2 on the closing ones and empty elsewhere.
        // Patterns split the text around its blanks. For example, p1[name]p2 has one token for the
        // single _____, while [name]p1 starts with its token because that text starts with the
        // blank.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_scene4_1_smalls", "", "第一个是观察力的训练! 宇航员，astronaut，在太空的时候，需要敏锐地感知周围的变化，做出正确的判断。", "", "", new String[]{"1", "", "rena", ""}),
                new JadeVoiceInfo("s_scene4_3_all", "", "okay！", "", "", new String[]{"1", "", "tomas&lina", ""}),
                new JadeVoiceInfo("s_scene4_7_smalls", "", "你们要快速找出标着字母S的星球。find the planets with the letter S!", "", "game", new String[]{"", "", "rena", ""}),
                new JadeVoiceInfo("s_scene4_8_yangyang", "p1[name]p2", "好的，_____来快速找出标着字母S的星球。Can you find the S planets?", "", "game", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_9_yangyang", "[name]p1", "_____快速找出标着字母S的星球。Let’s find the S planets!", "", "hint", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_10_z", "", "yay！We did it!", "", "", new String[]{"2", "", "lina", ""}),
                new JadeVoiceInfo("s_scene4_12_yangyang", "p1[s_scene4_game1_1_yangyang]p2[s_scene4_game1_1_yangyang]p3", "哇，我们用了___分____秒！", "", "", new String[]{"2", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_13_smalls", "", "very good，我们来做第二个训练吧。", "", "", new String[]{"2", "", "rena", ""}),
                new JadeVoiceInfo("<s>", "", "s", "", "responses", new String[]{"", "", "合音", ""}),              new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("s_scene4_game1_1_yangyang", "", "1", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_2_yangyang", "", "2（两）", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_3_yangyang", "", "3", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_01_yangyang", "", "01", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_02_yangyang", "", "02", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_03_yangyang", "", "03", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_04_yangyang", "", "04", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_05_yangyang", "", "05", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_06_yangyang", "", "06", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_07_yangyang", "", "07", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_08_yangyang", "", "08", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_09_yangyang", "", "09", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_10_yangyang", "", "10", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_11_yangyang", "", "11", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_12_yangyang", "", "12", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_13_yangyang", "", "13", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_14_yangyang", "", "14", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_15_yangyang", "", "15", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_16_yangyang", "", "16", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_17_yangyang", "", "17", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_18_yangyang", "", "18", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_19_yangyang", "", "19", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_20_yangyang", "", "20", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_21_yangyang", "", "21", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_22_yangyang", "", "22", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_23_yangyang", "", "23", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_24_yangyang", "", "24", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_25_yangyang", "", "25", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_26_yangyang", "", "26", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_27_yangyang", "", "27", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_28_yangyang", "", "28", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_29_yangyang", "", "29", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_30_yangyang", "", "30", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_31_yangyang", "", "31", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_32_yangyang", "", "32", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_33_yangyang", "", "33", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_34_yangyang", "", "34", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_35_yangyang", "", "35", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_36_yangyang", "", "36", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_37_yangyang", "", "37", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_38_yangyang", "", "38", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_39_yangyang", "", "39", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_40_yangyang", "", "40", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_41_yangyang", "", "41", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_42_yangyang", "", "42", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_43_yangyang", "", "43", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_44_yangyang", "", "44", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_45_yangyang", "", "45", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_46_yangyang", "", "46", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_47_yangyang", "", "47", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_48_yangyang", "", "48", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_49_yangyang", "", "49", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_50_yangyang", "", "50", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_51_yangyang", "", "51", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_52_yangyang", "", "52", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_53_yangyang", "", "53", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_54_yangyang", "", "54", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_55_yangyang", "", "55", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_56_yangyang", "", "56", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_57_yangyang", "", "57", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_58_yangyang", "", "58", "", "response", new String[]{"", "", "tomas", ""}),
                new JadeVoiceInfo("s_scene4_game1_59_yangyang", "", "59", "", "response", new String[]{"", "", "tomas", ""}),
        };
    }
}
