/*
 * Lists this game's voice lines as twenty-five JadeVoiceInfo records, which the constructor
 * assigns to the inherited data field. CIslandWorld asks playTalkAudio for lines by key, using
 * c_island_4_fairybigc, c_island_5_yangyang, c_island_6_yangyang, c_island_8_fairybigc and
 * c_island_9_yangyang. Renaming one of those keys here means changing the matching string there
 * too.
 */
package com.obmebex.ai.obteno.game.c.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each record is built from a key, a second string, the spoken text, a fourth string that is empty
 * in every entry, a category and a four-element string array.
 */
public class VoiceInfo extends JadeVoiceInfo{

    /**
     * Only entries 5, 6 and 9 have a non-empty second argument, and each of those contains [name]
     * while their text carries a run of underscores. The first element of the trailing array is 1
     * for entries 0 to 3, 2 for entry 7, 3 for entries 10 to 12, and empty for the rest.
     */
    public VoiceInfo() {
        // The number comment before each entry is its array index. For entries 0 to 12 it equals
        // the number in the key, so c_island_7_fairybigc sits at index 7. Entries 13 to 22 are
        // game1 responses whose keys end in _all, and entries 23 and 24 are game2 wrong responses.
        // The category is game for 4, 5 and 8, hint for 6 and 9, responses for 13 to 24, and empty
        // elsewhere.
        data = new JadeVoiceInfo[] { 
/*              0 */new JadeVoiceInfo("c_island_0_z", "", "大C精灵，这里就是被大魔王那群坏蛋打坏的城堡，castle。", "", "", new String[]{"1", "", "Nova", "12/30/1899 00:00:00"}), 
/*              1 */new JadeVoiceInfo("c_island_1_fairybigc", "", "哎呀，怎么坏得这么厉害，真是太糟糕了。", "", "", new String[]{"1", "", "Fenna", "12/30/1899 00:00:00"}), 
/*              2 */new JadeVoiceInfo("c_island_2_yangyang", "", "是的，所以我们需要借助你的字母C的力量，来帮助村民们把，/kkk/castle，修好。", "", "", new String[]{"1", "", "Bram", "12/30/1899 00:00:00"}), 
/*              3 */new JadeVoiceInfo("c_island_3_fairybigc", "", "no problem， 让我先把字母C，的能量卡片吸收掉，我的字母力量就足够了。", "", "", new String[]{"1", "", "Fenna", "12/30/1899 00:00:00"}), 
/*              4 */new JadeVoiceInfo("c_island_4_fairybigc", "", "你们一起来帮我点一点，亮起来的能量卡片吧。", "", "game", new String[]{"", "", "Fenna", "12/30/1899 00:00:00"}), 
/*              5 */new JadeVoiceInfo("c_island_5_yangyang", "p1[name]p2", "好，____来按照卡片亮起来的顺序，点一点，帮大C精灵吸收卡片的能量。let's tap the energy cards in the order they light up.", "", "game", new String[]{"", "", "Bram", "12/30/1899 00:00:00"}), 
/*              6 */new JadeVoiceInfo("c_island_6_yangyang", "[name]p1", "_____来点一点这张亮起来的能量卡片，tap the energy card.", "", "hint", new String[]{"", "", "Bram", "12/30/1899 00:00:00"}), 
/*              7 */new JadeVoiceInfo("c_island_7_fairybigc", "", "great！我现在已经充满了字母C，的力量。", "", "", new String[]{"2", "", "Fenna", "12/30/1899 00:00:00"}), 
/*              8 */new JadeVoiceInfo("c_island_8_fairybigc", "", "你们来帮我按住，/kkk/castle，开始修复吧。", "", "game", new String[]{"", "", "Fenna", "12/30/1899 00:00:00"}), 
/*              9 */new JadeVoiceInfo("c_island_9_yangyang", "[name]p1", "____按住，/kkk/castle，不要松手，帮大C精灵一起修复它。Let's repair the broken castle.", "", "hint", new String[]{"", "", "Bram", "12/30/1899 00:00:00"}), 
/*             10 */new JadeVoiceInfo("c_island_10_z", "", "super！坏掉的，castle，修好了，good as new！", "", "", new String[]{"3", "", "Nova", "12/30/1899 00:00:00"}), 
/*             11 */new JadeVoiceInfo("c_island_11_yangyang", "", "大C精灵，Thank you！", "", "", new String[]{"3", "", "Bram", "12/30/1899 00:00:00"}), 
/*             12 */new JadeVoiceInfo("c_island_12_fairybigc", "", "you are welcome！很高兴我能帮上忙。", "", "", new String[]{"3", "", "Fenna", "12/30/1899 00:00:00"}), 
/*             13 */new JadeVoiceInfo("c_island_game1_canada_all", "", "/kk/Canada 加拿大", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}), 
/*             14 */new JadeVoiceInfo("c_island_game1_cat_all", "", "/kk/cat 猫", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}), 
/*             15 */new JadeVoiceInfo("c_island_game1_cry_all", "", "/kk/cry 哭", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}), 
/*             16 */new JadeVoiceInfo("c_island_game1_cook_all", "", "/kk/cook 煮菜", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}), 
/*             17 */new JadeVoiceInfo("c_island_game1_cut_all", "", "/kk/cut 切开", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}), 
/*             18 */new JadeVoiceInfo("c_island_game1_camera_all", "", "/kk/camera 照相机", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}), 
/*             19 */new JadeVoiceInfo("c_island_game1_clock_all", "", "/kk/clock 钟", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}), 
/*             20 */new JadeVoiceInfo("c_island_game1_crystal_all", "", "/kk/crystal 水晶", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}), 
/*             21 */new JadeVoiceInfo("c_island_game1_candle_all", "", "/kk/candle 蜡烛", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}), 
/*             22 */new JadeVoiceInfo("c_island_game1_car_all", "", "/kk/car 小汽车", "", "responses", new String[]{"", "", "合音", "12/30/1899 00:00:00"}), 
/*             23 */new JadeVoiceInfo("c_island_game2_wrong1_yangyang", "", "要按住，castle，不能松手哦，try again", "", "responses", new String[]{"", "", "Bram", "12/30/1899 00:00:00"}), 
/*             24 */new JadeVoiceInfo("c_island_game2_wrong2_yangyang", "", "按住损坏的城堡，castle，别松手，来把它修好吧。", "", "responses", new String[]{"", "", "Bram", "12/30/1899 00:00:00"}) 
        };
    }


}
