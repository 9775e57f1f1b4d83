/*
 * Holds the O island voice lines as JadeVoiceInfo records in the inherited data field: thirteen
 * numbered story lines, six letter-sound replies and two wrong-answer hints. OIslandWorld plays
 * keys 7 and 10 from the fairy in its two game steps, and keys 8 and 11 from yangYangEntity
 * through stage actions.
 */
package com.obmebex.ai.obteno.game.o.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Fills the table anew on each construction.
     */
    public VoiceInfo() {
        // Categories follow use: entries 7 and 10 are game, 8 and 11 are hint, the pronunciation
        // and wrong lines are response, and the rest are empty. Only the two hint entries set the
        // second string, to [name]p1, and their text opens with underscores. The third array slot
        // holds lia for the bigo keys, kim for the z keys, ben for the yangyang keys, and ben&kim
        // or 合音 for the rest, while the first slot is empty in every entry.
        data = new JadeVoiceInfo[] {
            // 世界 world
            new JadeVoiceInfo("o_island_1_bigo", "", "这是哪里呀，我怎么都不认识了。", "", "", new String[] { "", "", "lia", "", }),
            new JadeVoiceInfo("o_island_2_z", "", "这里的沙漠本来有一片绿洲，/ooo/oasis，可以作为一些路过的旅客休息的地方。现在被大魔王那群坏蛋，弄得一团乱。", "", "", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_island_3_bigo", "", "大魔王太坏了！我们来想办法把这里复原吧。", "", "", new String[] { "", "", "lia", "", }),
            new JadeVoiceInfo("o_island_4_yangyang", "", "嗯，大O精灵，应该要借助你字母O的力量才行。 We need your help.", "", "", new String[] { "", "", "ben", "", }),
            new JadeVoiceInfo("o_island_5_bigo", "", "okay！", "", "", new String[] { "", "", "lia", "", }),
            new JadeVoiceInfo("o_island_6_z", "", "这里是能量卡片！", "", "", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_island_7_bigo", "", "wonderful！按一按亮起来的能量卡片，帮我吸收字母能量吧。Tap the energy cards for me.", "", "game", new String[] { "", "", "lia", "", }),
            new JadeVoiceInfo("o_island_8_yangyang", "[name]p1", "_____ 来帮大O精灵按一按亮起来的能量卡片。let's tap the energy cards.", "", "hint", new String[] { "", "", "ben", "", }),
            new JadeVoiceInfo("o_island_9_bigo", "", "good job！I feel powerful now！现在就开始修复绿洲，oasis", "", "", new String[] { "", "", "lia", "", }),
            new JadeVoiceInfo("o_island_10_bigo", "", "来按住，oasis，不要松手，把它复原吧。Let's restore the oasis together.", "", "game", new String[] { "", "", "lia", "", }),
            new JadeVoiceInfo("o_island_11_yangyang", "[name]p1", "____ 按住 /ooo/oasis 不要松手，跟大O精灵一起把它复原。Help the big O fairy restore the oasis.", "", "hint", new String[] { "", "", "ben", "", }),
            new JadeVoiceInfo("o_island_12_z", "", "look！oasis，恢复了！好漂亮呀！", "", "", new String[] { "", "", "kim", "", }),
            new JadeVoiceInfo("o_island_13_all", "", "hooray！", "", "", new String[] { "", "", "ben&kim", "", }),
            // 读音
            new JadeVoiceInfo("o_island_game1_orange_all", "", "/oo/orange 橙子", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("o_island_game1_ox_all", "", "/oo/ox 公牛", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("o_island_game1_omelet_all", "", "/oo/omelet 蛋饼", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("o_island_game1_otter_all", "", "/oo/otter 水獭", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("o_island_game1_octopus_all", "", "/oo/octopus 章鱼", "", "response", new String[] { "", "", "合音", "", }),
            new JadeVoiceInfo("o_island_game1_origami_all", "", "/oo/origami 折纸", "", "response", new String[] { "", "", "合音", "", }),
            //  wrong hint
            new JadeVoiceInfo("o_island_game2_wrong1_yangyang", "", "要按住，oasis，不能松手哦，try harder.", "", "response", new String[] { "", "", "ben", "", }),
            new JadeVoiceInfo("o_island_game2_wrong2_yangyang", "", "按住，oasis，别松手，来把它复原吧。", "", "response", new String[] { "", "", "ben", "", }),
        };
    }
}
