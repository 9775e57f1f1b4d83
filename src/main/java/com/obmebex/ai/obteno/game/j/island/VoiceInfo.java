/*
 * Fills the inherited data array with the J island script: fifteen story lines keyed j_island_0 to
 * j_island_14, eight J-word lines for the first game and two wrong-answer lines for the second.
 * Each entry gives a key, a second string that is empty except on three lines, the spoken text, an
 * empty fourth string, a grouping string and a four-slot array. The array's third slot holds a
 * voice name, and its last slot holds the same constant string in every entry.
 */
package com.obmebex.ai.obteno.game.j.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The game1 entries are voiced by 合音 and grouped 'responses'. Each reads /jj/ followed by a J
     * word and its Chinese gloss, from Japan to jellyfish. The two game2 entries are YangYang
     * lines urging the player to keep holding jungle.
     */
    public VoiceInfo() {
        // Story lines put '1', '2' or '3' in the first slot, or leave it empty on the five lines
        // JIslandWorld plays during its steps (6, 7, 8, 10 and 11). Those five are grouped 'game'
        // or 'hint'. j_island_7, j_island_8 and j_island_11 carry a [name] marker placed where
        // their text has a blank: at the start for [name]p1, and after a leading part for
        // p1[name]p2.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("j_island_0_z", "", "这里就是我们以前经常玩捉迷藏的丛林，jungle。", "", "", new String[] {"1", "", "ivy", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_1_fairybigj", "", "啊？这里怎么会变成这样？花草树木都枯萎了。", "", "", new String[] {"1", "", "lena", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_2_yangyang", "", "是因为与大魔王的那场大战，破坏了这里的环境。", "", "", new String[] {"1", "", "leo", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_3_z", "", "大J精灵，你能用字母J，的力量，帮我们把，jungle，恢复成以前生机勃勃的样子吗？", "", "", new String[] {"1", "", "ivy", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_4_fairybigj", "", "我来试试吧，但我需要再吸收一些字母J 的能量。", "", "", new String[] {"1", "", "lena", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_5_z", "", "no problem，我有字母J的能量卡片！", "", "", new String[] {"1", "", "ivy", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_6_fairybigj", "", "太好了，来点一点亮起来的能量卡片，帮我吸收里面蕴藏的字母能量吧。", "", "game", new String[] {"", "", "lena", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_7_yangyang", "p1[name]p2", "好，____按照卡片亮起来的顺序点一点，帮大J精灵补充字母J的能量。let's tap the energy cards in the order they light up.", "", "game", new String[] {"", "", "leo", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_8_yangyang", "[name]p1", "_____来点一点这张亮起来的能量卡片，tap the energy card.", "", "hint", new String[] {"", "", "leo", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_9_fairybigj", "", "好了，我的力量足够了。", "", "", new String[] {"2", "", "lena", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_10_fairybigj", "", "你们来帮我一起按住，/jjj/jungle，启动字母J的修复魔法吧。", "", "game", new String[] {"", "", "lena", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_11_yangyang", "[name]p1", "____按住，/jjj/jungle，不要松手，帮大J精灵一起把它复原。Let's help the big J fairy restore the jungle.", "", "hint", new String[] {"", "", "leo", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_12_z", "", "太好了！jungle，又恢复了往日的生机！Thank you!", "", "", new String[] {"3", "", "ivy", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_13_fairybigj", "", "不客气! 现在你们又可以在，jungle，里面捉迷藏了。", "", "", new String[] {"3", "", "lena", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_14_all", "", "yay！", "", "", new String[] {"3", "", "leo&ivy", "12/30/1899 00:00:00"}),

                new JadeVoiceInfo("j_island_game1_japan_all", "", "/jj/Japan 日本", "", "responses", new String[] {"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_game1_jam_all", "", "/jj/jam 果酱", "", "responses", new String[] {"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_game1_jump_all", "", "/jj/jump 跳跃", "", "responses", new String[] {"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_game1_jasmine_all", "", "/jj/jasmine 茉莉花", "", "responses", new String[] {"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_game1_jelly_all", "", "/jj/jelly 果冻", "", "responses", new String[] {"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_game1_jaguar_all", "", "/jj/jaguar 美洲豹", "", "responses", new String[] {"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_game1_jewelry_all", "", "/jj/jewelry 首饰", "", "responses", new String[] {"", "", "合音", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_game1_jellyfish_all", "", "/jj/jellyfish 水母", "", "responses", new String[] {"", "", "合音", "12/30/1899 00:00:00"}),

                new JadeVoiceInfo("j_island_game2_wrong1_yangyang", "", "要按住，jungle，不能松手哦，try harder", "", "responses", new String[] {"", "", "leo", "12/30/1899 00:00:00"}),
                new JadeVoiceInfo("j_island_game2_wrong2_yangyang", "", "按住被毁坏的丛林，jungle，别松手，来把它复原吧。", "", "responses", new String[] {"", "", "leo", "12/30/1899 00:00:00"}),

                };
    }
}
