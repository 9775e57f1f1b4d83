/*
 * Builds, in code, a fixed table of voice-clip records for scene 13, stored in the data field
 * inherited from JadeVoiceInfo. The table holds 63 entries in four runs: 14 scripted scene lines,
 * 11 short feedback clips in angle brackets, 24 English word and letter clips, and 14 Chinese word
 * clips. Nothing is read from files or computed. The table exists once the constructor returns, so
 * any reader of data must work on a constructed VoiceInfo. All state lives in that one array, and
 * nothing in the class changes it after construction.
 */
package com.obmebex.ai.obteno.game.j.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the same type it stores, so one VoiceInfo object acts as the holder of many plain
 * JadeVoiceInfo records. It adds no fields or methods of its own. Its only job is to fill the
 * inherited data field. Each entry passes six arguments: a key, an optional placeholder pattern,
 * the spoken text, an always-empty fourth string, a group tag, and a four-slot string array. In
 * every entry, the fourth argument and the last array slot are empty.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Keys are unique, and the order is kept exactly as written. Any code that reads data by
        // position would shift if an entry were inserted or removed. The first array slot holds
        // "1", "2" or "3" only on scripted lines with an empty group tag, and is empty elsewhere.
        // The third slot repeats a small set of labels across entries. The five wrong-answer clips
        // carry one of two notes, split three and two. Word clips run from j down to a, each
        // letter before its words. The ten single-letter clips have no "zh" Chinese counterpart.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo ( "j_scene13_1_frog", "", "这一关的挑战，是要帮助，frog，跳过石墩。", "", "", new String[] { "1", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_2_frog", "", "我会给你们指引，如果我说“jam 果酱”，你们要按住按钮，帮小青蛙跳上画了“jam 果酱”的石墩。按钮按得越久，小青蛙就会跳得越远哦。Press the button and help the little frog jump.",
                        "", "", new String[] { "1", "动画配合一下", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_2a_frog", "", "看！按钮出来了，here's the button! 注意听我的指挥哦。开始！", "", "game", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_4_yangyang", "[name]p1", "_____ 按住按钮，帮小青蛙跳到指定的石墩。 Use the button to help the little frog jump to the right block!", "", "hint", new String[] { "", "", "adam", "" } ),
                new JadeVoiceInfo ( "j_scene13_5_frog", "", "如果没听清楚，可以拍拍我，我会再说一遍。", "", "hint", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_6_frog", "", "恭喜你们，Congratulations! 这一关的挑战也完成了!", "", "", new String[] { "2", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_7_frog", "", "这块大石头就是，jump 空间的出口, here's the exit，只要把石头上小青蛙的，jump，过程排好，就可以打开了。You can open the exit by lining the frogs up into a full jump.", "", "game", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_8_yangyang", "p1[name]p2", "太好了！_____ 我们一起来滑动石块，把小青蛙，jump的过程排好, you can slide the stones sideways to line the frogs up into a full jump.", "", "game", new String[] { "", "", "adam", "" } ),
                new JadeVoiceInfo ( "j_scene13_9_yangyang", "[name]p1", "_____滑动石块，把小青蛙的，jump过程排好, slide the stones sideways to line them up.", "", "hint", new String[] { "", "", "adam", "" } ),
                new JadeVoiceInfo ( "j_scene13_10_frog", "", "很不错，very good! 你们对，jump，这个动作掌握的非常好。这张，/jjj/jump 跳跃，的能量卡片, 就送给你们做为奖励。", "", "", new String[] { "3", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_14_z", "", "thank you frog，jump，跳跃", "", "", new String[] { "3", "", "joy", "" } ),
                new JadeVoiceInfo ( "j_scene13_14a_frog", "", "you're welcome！", "", "", new String[] { "3", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_14b_frog", "", "看！小青蛙跳过去了！There it goes!", "", "", new String[] { "3", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_15_z", "", "Look，出口出现了！", "", "", new String[] { "3", "", "joy", "" } ),

                new JadeVoiceInfo ( "<jump_en>", "", "jump", "", "responses", new String[] { "", "起跳以后说", "合音", "" } ),

                new JadeVoiceInfo ( "<right_thats_right>", "", "that's right", "", "responses", new String[] { "", "", "合音", "" } ),
                new JadeVoiceInfo ( "<right_bingo>", "", "bingo", "", "responses", new String[] { "", "", "合音", "" } ),
                new JadeVoiceInfo ( "<right_excellent>", "", "excellent", "", "responses", new String[] { "", "", "合音", "" } ),
                new JadeVoiceInfo ( "<right_well_done>", "", "well done", "", "responses", new String[] { "", "", "合音", "" } ),
                new JadeVoiceInfo ( "<right_great_job>", "", "great job", "", "responses", new String[] { "", "", "合音", "" } ),

                new JadeVoiceInfo ( "<wrong_try_again>", "", "try again", "", "responses", new String[] { "", "石墩错了", "合音", "" } ),
                new JadeVoiceInfo ( "<wrong_oops>", "", "oops", "", "responses", new String[] { "", "石墩错了", "合音", "" } ),
                new JadeVoiceInfo ( "<wrong_no_no>", "", "no no", "", "responses", new String[] { "", "石墩错了", "合音", "" } ),
                new JadeVoiceInfo ( "<wrong_nope>", "", "nope", "", "responses", new String[] { "", "掉水里了", "合音", "" } ),
                new JadeVoiceInfo ( "<wrong_not_right>", "", "not right", "", "responses", new String[] { "", "掉水里了", "合音", "" } ),

                new JadeVoiceInfo ( "j_scene13_game1_jelly_frog", "", "jelly", "", "responses", new String[] { "", "要读完整清楚一点，字母要长一点", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_jasmine_frog", "", "jasmine", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_jam_frog", "", "jam", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_j_frog", "", "j", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_insect_frog", "", "insect", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_i_frog", "", "i", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_igloo_frog", "", "igloo", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_h_frog", "", "h", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_hedgehog_frog", "", "hedgehog", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_g_frog", "", "g", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_goat_frog", "", "goat", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_f_frog", "", "f", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_fox_frog", "", "fox", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_fire_frog", "", "fire", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_e_frog", "", "e", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_egg_frog", "", "egg", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_d_frog", "", "d", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_dark_frog", "", "dark", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_c_frog", "", "c", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_clock_frog", "", "clock", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_b_frog", "", "b", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_blue_frog", "", "blue", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_a_frog", "", "a", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_axe_frog", "", "axe", "", "responses", new String[] { "", "", "dora", "" } ),

                new JadeVoiceInfo ( "j_scene13_game1_jellyzh_frog", "", "果冻", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_jasminezh_frog", "", "茉莉花", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_jamzh_frog", "", "果酱", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_insectzh_frog", "", "昆虫", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_igloozh_frog", "", "冰屋", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_hedgehogzh_frog", "", "刺猬", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_goatzh_frog", "", "山羊", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_foxzh_frog", "", "狐狸", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_firezh_frog", "", "火", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_eggzh_frog", "", "鸡蛋", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_darkzh_frog", "", "黑暗的", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_clockzh_frog", "", "钟", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_bluezh_frog", "", "蓝色", "", "responses", new String[] { "", "", "dora", "" } ),
                new JadeVoiceInfo ( "j_scene13_game1_axezh_frog", "", "斧子", "", "responses", new String[] { "", "", "dora", "" } ),
        };
    }
}
