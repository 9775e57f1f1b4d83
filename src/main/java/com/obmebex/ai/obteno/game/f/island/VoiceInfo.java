/*
 * Builds the voice table for the F island story, holding the lines FIslandWorld plays by key. Its
 * constructor fills the inherited data array with twenty-three JadeVoiceInfo entries. These are
 * fourteen numbered story lines, seven word clips for the first game and two retry lines keyed
 * wrong1 and wrong2.
 */
package com.obmebex.ai.obteno.game.f.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * FIslandWorld plays keys 4 and 5 in the energy stage, where 6 is its hint action. It plays key 8
 * in the repair stage, where 9 is its start action.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The implicit superclass constructor runs first, then a new array is assigned each time this
     * runs.
     */
    public VoiceInfo() {
        // The fifth argument tags entries: empty for plain story lines, game for keys 4, 5 and 8,
        // hint for 6 and 9, and responses for all game clips. Keys 5, 6 and 9 also carry a [name]
        // pattern in the second argument and an underscore blank in their text. The array's first
        // slot is 1 for keys 0 to 3a, 2 for key 7 and 3 for keys 10 to 12, and empty elsewhere.
        // Its third slot is mia, nora, leo or 合音, and its fourth holds one identical string in
        // every entry.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_island_0_z", "", "大F精灵，我们到了！We are here！", "", "",
                        new String[]{"1", "", "mia", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_1_fairybigf", "", "这里是以前的，farm，农场吗？我都认不出来了。", "", "",
                        new String[]{"1", "", "nora", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_2_yangyang", "", "是的，这座，farm，是我们与大魔王的手下们战斗的时候，被破坏的。", "", "",
                        new String[]{"1","","leo","12/30/1899 00:00:00"}),

                new JadeVoiceInfo("f_island_3_fairybigf", "", "我的字母F的修复魔法，应该能帮上忙。只要我再吸收一些字母F，的力量，就可以把，farm，修好了。", "", "",
                        new String[]{"1","","nora","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_3a_z", "", "好的，我有字母F的能量卡片。", "", "",
                        new String[]{"1", "", "mia", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_4_fairybigf", "", "你们来帮我，点一点亮起来的能量卡片吧。", "", "game",
                        new String[]{"","","nora","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_5_yangyang", "p1[name]p2", "好，____来按照卡片亮起来的顺序，点一点，帮大F精灵补充字母能量。let's tap the energy cards in the order they light up.", "", "game",
                        new String[]{"","","leo","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_6_yangyang", "[name]p1", "_____来点一点这张，亮起来的能量卡片，tap the energy card.", "", "hint",
                        new String[]{"","","leo","12/30/1899 00:00:00"}),
                
                new JadeVoiceInfo("f_island_7_fairybigf", "", "好了，我的力量足够了。", "", "",
                        new String[]{"2","","nora","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_8_fairybigf", "", "你们帮我按住，/fff/farm，启动修复的魔法吧。", "", "game",
                        new String[]{"","","nora","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_9_yangyang", "[name]p1", "____按住，/fff/farm，不要松手，帮大F精灵把它修好。Let's fix the farm together.", "", "hint",
                        new String[]{"","","leo","12/30/1899 00:00:00"}),

                new JadeVoiceInfo("f_island_10_z", "", "wow！farm，修好了，the villagers can raise farm animals again!", "", "",
                        new String[]{"3","","mia","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_11_yangyang", "", "谢谢你，大F精灵。Thank you so much！", "", "",
                        new String[]{"3","","leo","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_12_fairybigf", "", "不客气的！我也想为小岛出一份力。", "", "",
                        new String[]{"3","","nora","12/30/1899 00:00:00"}),
                
                new JadeVoiceInfo("f_island_game1_france_all", "", "/ff/France 法国", "", "responses",
                        new String[]{"","","合音","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_game1_five_all", "", "/ff/five 五", "", "responses",
                        new String[]{"","","合音","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_game1_fire_all", "", "/ff/fire 火", "", "responses",
                        new String[]{"","","合音","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_game1_ferry_all", "", "/ff/ferry 渡轮", "", "responses",
                        new String[]{"","","合音","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_game1_fox_all", "", "/ff/fox 狐狸", "", "responses",
                        new String[]{"","","合音","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_game1_frog_all", "", "/ff/frog 青蛙", "", "responses",
                        new String[]{"","","合音","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_game1_fake_all", "", "/ff/fake 假的", "", "responses",
                        new String[]{"","","合音","12/30/1899 00:00:00"}),

                new JadeVoiceInfo("f_island_game2_wrong1_yangyang", "", "要按住，farm，不能松手哦，try again", "", "responses",
                        new String[]{"","","leo","12/30/1899 00:00:00"}),
                new JadeVoiceInfo("f_island_game2_wrong2_yangyang", "", "按住农场，farm，别松手，来把它修好吧。", "", "responses",
                        new String[]{"","","leo","12/30/1899 00:00:00"}),
                
                
        };
    }

}
