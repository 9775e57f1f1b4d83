/*
 * Voice table for the K island game: the constructor fills the inherited data array with 22
 * JadeVoiceInfo rows, each identified by its first argument. Thirteen numbered story lines come
 * first, followed by seven game1 word rows and two game2 wrong-answer rows. Story lines are tagged
 * "game" or "hint" in the fifth argument or leave it empty. Both the word rows and the
 * wrong-answer rows use "responses".
 */
package com.obmebex.ai.obteno.game.k.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Keys 6, 7, 8, 10 and 11 are the rows KIslandWorld plays by name. Only rows 7, 8 and 11
        // put a pattern built from [name], p1 or p2 in the second argument, and their text starts
        // with a run of underscores. Story rows with no tag carry "1", "2" or "3" in the array's
        // first slot; game, hint and response rows leave it empty. Each game1 row's text is a /kk/
        // marker, the English word and a Chinese gloss.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_island_1_yangyang", "", "大K精灵，小岛上唯一的幼儿园，kindergarten，已经被大魔王他们给破坏了。", "", "", new String[] {"1", "", "ethan", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_2_fairybigk", "", "这怎么行，没有了，kindergarten，小朋友们怎么办呀。", "", "", new String[] {"1", "", "Morgan", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_3_z", "", "嗯，大K精灵，你能用字母K，的力量，把，kindergarten，修好吗？", "", "", new String[] {"1", "", "lily", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_4_fairybigk", "", "没问题，让我来吸收一些字母K，的能量，就开始修复吧。", "", "", new String[] {"1", "", "Morgan", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_5_z", "", "我这里有些字母k的能量卡片！", "", "", new String[] {"1", "", "lily", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_6_fairybigk", "", "好，你们来帮我，点一点亮起来的能量卡片，让我来吸收里面蕴藏的字母能量吧。", "", "game", new String[] {"", "", "Morgan", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_7_yangyang", "p1[name]p2", "好，____我们来按一按亮起来的卡片，帮大K精灵补充字母K的能量。let's tap the energy cards in the order they light up.", "", "game", new String[] {"", "", "ethan", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_8_yangyang", "[name]p1", "_____来点一点这张亮起来的能量卡片，tap the energy card.", "", "hint", new String[] {"", "", "ethan", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_9_fairybigk", "", "great！现在可以启动字母K的修复魔法了。", "", "", new String[] {"2", "", "Morgan", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_10_fairybigk", "", "你们来帮我一起按住，/kkk/kindergarten。", "", "game", new String[] {"", "", "Morgan", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_11_yangyang", "[name]p1", "____按住，/kkk/kindergarten，不要松手，帮大K精灵一起把它修好吧。Let's help the big K fairy fix the kindergarten.", "", "hint", new String[] {"", "", "ethan", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_12_z", "", "fantastic！kindergarten，修好了，比原来还漂亮。", "", "", new String[] {"3", "", "lily", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_13_all", "", "hooray！", "", "", new String[] {"3", "", "ethan&lily", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_game1_korea_all", "", "/kk/Korea 韩国", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_game1_kindergarten_all", "", "/kk/kindergarten 幼儿园", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_game1_kite_all", "", "/kk/kite 风筝", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_game1_key_all", "", "/kk/key 钥匙", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_game1_kiwi_all", "", "/kk/kiwi 猕猴桃", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_game1_kimchi_all", "", "/kk/kimchi 泡菜", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_game1_koala_all", "", "/kk/koala 考拉", "", "responses", new String[] {"", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_game2_wrong1_yangyang", "", "要按住，kindergarten，不能松手哦，try again", "", "responses", new String[] {"", "", "ethan", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("k_island_game2_wrong2_yangyang", "", "按住被毁坏的幼儿园，kindergarten，别松手，来把它修好吧。", "", "responses", new String[] {"", "", "ethan", "12/30/1899 12:00:00AM" })
        };
    }
}
