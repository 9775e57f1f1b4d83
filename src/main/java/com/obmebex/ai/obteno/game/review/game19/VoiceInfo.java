/*
 * Registers the voice lines for this game by filling the inherited data array with entries that
 * pair a key with spoken text, a category and a five-string tag array.
 */
package com.obmebex.ai.obteno.game.review.game19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音注册
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_game19_1_yangyang", "", "小z，我们来玩个写字母，J 的小游戏好不好？", "", "", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_2_z", "", "好呀好呀！", "", "", new String[]{"", "", "mia", "", "J"}),
                new JadeVoiceInfo("j_game19_3_yangyang", "[name]p1", "_____来看看这些卡片，把字母大J的卡片找出来。Look at these cards, let's find the uppercase letter j.", "", "game", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_4_yangyang", "[name]p1", "_____找出字母大J的卡片 find the uppercase letter j card.", "", "hint", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_5_yangyang", "", "接下来，按照数字顺序，写出字母大J. now let's write the uppercase letter j.", "", "game", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_6_yangyang", "[name]p1", "____按数字顺序，写出字母大J. write the uppercase letter j.", "", "hint", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_7_z", "", "yay！字母大J写好了。", "", "", new String[]{"", "", "mia", "", "J"}),
                new JadeVoiceInfo("j_game19_7a_yangyang", "", "现在字母大J要回家了。", "", "", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_7b_yangyang", "[name]p1", "_____我们来帮它，在格子上画出一条回家的路，每个格子都要画到哦。Can you help the uppercase letter j go home?", "", "game", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_7c_yangyang", "[name]p1", "_____帮字母大J画一条回家的路，每个格子都要画到哦。Help the uppercase letter j go home.", "", "hint", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_7d_z", "", "fantastic！字母大J到家了。", "", "", new String[]{"", "", "mia", "", "J"}),
                new JadeVoiceInfo("j_game19_8_yangyang", "", "接下来，我们要找出字母小j. we need to find the lowercase letter j.", "", "game", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_9_yangyang", "[name]p1", "____来找出字母小j. find the lowercase letter j.", "", "hint", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_10_yangyang", "[name]p1", "_____来跟着数字，写出字母小j. write the lowercase letter j.", "", "game", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_11_yangyang", "[name]p1", "_____跟着数字的顺序，写出字母小j. write the lowercase letter j.", "", "hint", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_12_z", "", "great！小j字母也写好了。", "", "", new String[]{"", "", "mia", "", "J"}),
                new JadeVoiceInfo("j_game19_13_yangyang", "", "现在轮到小j字母", "", "", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_14_yangyang", "[name]p1", "_____来帮小j字母，画出回家的路，记住每个格子都要画到。Let's help the lowercase letter j go home.", "", "game", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_15_yangyang", "[name]p1", "_____帮小j字母画出回家的路，每个格子都要画到。Help the lowercase letter j go home.", "", "hint", new String[]{"", "", "ethan", "", "J"}),
                new JadeVoiceInfo("j_game19_16_z", "", "super！小J字母也到家了！", "", "", new String[]{"", "", "mia", "", "J"}),
                new JadeVoiceInfo("<jam_en>", "", "jam", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game19_game1_right2_all", "", "juice", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<jellyfish_en>", "", "jellyfish", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<jelly_en>", "", "jelly", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<jasmine_en>", "", "jasmine", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game19_game2_right3_all", "", "jacket", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<funny_jjj>", "", "/jjj/", "", "responses", new String[]{"", "写字的过程放", "合音", "", "J"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", new String[]{"", "game1&4选错了字母报", "合音", "", "J"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "responses", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "responses", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", new String[]{"", "game3&6，路线划对了报", "合音", "", "J"}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "responses", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "responses", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "responses", new String[]{"", "", "合音", "", "J"}),
        };
    }
}
