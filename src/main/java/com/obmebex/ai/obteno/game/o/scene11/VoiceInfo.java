/*
 * Supplies this scene's voice table. The constructor fills the inherited data array with
 * JadeVoiceInfo entries. Each entry pairs a clip id with a second key, a line of mostly bilingual
 * text, an empty slot, a tag and a four-string metadata array. Untagged entries carry a group
 * number from "1" to "5" in the first metadata slot. Entries tagged "game", "hint", "response" or
 * "responses" leave that slot empty.
 */
package com.obmebex.ai.obteno.game.o.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Reuses the inherited data field rather than declaring its own storage. Because the constructor
 * below calls super() implicitly, the superclass's no-argument constructor must stay accessible.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Each call allocates a fresh array of 38 new entries, so separate instances share no entry
     * objects. Every entry whose second key is "[name]p1" opens its text with a run of
     * underscores, for example o_scene11_5_yangyang and o_scene11_21a_yangyang.
     */
    public VoiceInfo() {
        // Ids follow the script numbering, with lettered ids such as 3a and 20a placed after their
        // base number; ids in angle brackets are the shared replies marked below.
        // o_scene11_game1_right2_z uses o_scene11_game1_right1_z in brackets as its second key and
        // repeats the same text. Prompts from "adam" come in game and hint pairs: 5 with 6, 13
        // with 14, and 18 with 19. The second metadata slot holds free-text notes, and the third
        // names the speaker; the _all ids use "adam&joy". Both "response" and "responses" occur as
        // tags.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("o_scene11_1_z", "", "这里是船舱，要怎么开始探险游戏呀？How do we start the game?", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene11_2_yangyang", "", "小z，你看那边的两个酒杯，好像跟我们刚才的奖品很像。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_3_z", "", "真的。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene11_3a_z", "", "啊！是不是要我们按照这个蜡烛的样子，把刚才的两个杯子放到这个架子上。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene11_4_yangyang", "", "let’s have a try！", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_5_yangyang", "[name]p1", "_____按照蜡烛的样子，把酒杯放到架子上空的地方。Put the cups on the shelf.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_6_yangyang", "[name]p1", "_____把酒杯照着蜡烛的样子，放到架子上空的地方。Let’s put the cups on the shelf.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_7_all", "", "woah~~~", "", "", new String[]{"2", "", "adam&joy", ""}),
                new JadeVoiceInfo("o_scene11_9_pirate", "", "我的船员们，你们好呀，欢迎来到我Owen 船长的海盗船。你们准备好跟我一起去探险了吗？", "", "", new String[]{"2", "", "charlie", ""}),
                new JadeVoiceInfo("o_scene11_10_all", "", "yes!", "", "", new String[]{"2", "", "adam&joy", ""}),
                new JadeVoiceInfo("o_scene11_11_pirate", "", "哦？是吗？ 我们马上要进入一片遍布礁石的海域，你们要操纵船舵，来躲避礁石，帮助海盗船安全通过。", "", "", new String[]{"2", "放大的场景", "charlie", ""}),
                new JadeVoiceInfo("o_scene11_12_yangyang", "", "好的，Let’s give a try!", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_13_yangyang", "[name]p1", "_____转动船舵，调整开船的方向，帮助我们的海盗船躲开礁石吧。Let’s turn the wheel to change direction.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_14_yangyang", "[name]p1", "_____转动船舵，改变海盗船的方向，躲开礁石。help the ship dodge the rocks.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_15_pirate", "", "嗯，不错～不错～，安全通过了礁石海域。", "", "", new String[]{"3", "", "charlie", ""}),
                new JadeVoiceInfo("o_scene11_16_pirate", "", "现在要进入岩洞了，里面会有很多宝石。我们要把字母O的宝石都收集起来，它们可是珍贵的宝藏。Now we are going to collect all the gems with the letter O on them!", "", "", new String[]{"3", "", "charlie", ""}),
                new JadeVoiceInfo("o_scene11_17_all", "", "okay!", "", "", new String[]{"3", "", "adam&joy", ""}),
                new JadeVoiceInfo("o_scene11_18_yangyang", "[name]p1", "_____转动船舵，改变方向，帮助我们收集字母O的宝石吧。Let’s collect the gems with the letter O!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_19_yangyang", "[name]p1", "_____转动船舵，改变方向，收集字母O的宝石。Collect all the letter O gems!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_20_pirate", "", "做的不错，fantastic work! 不愧是我 Owen 船长的船员。这次的探险活动圆满结束了", "", "", new String[]{"4", "回到原来场景", "charlie", ""}),
                new JadeVoiceInfo("o_scene11_20a_pirate", "", "这些是你们的奖励！Here is your reward!", "", "game", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("o_scene11_21_z", "", "great！我们把金币收起来吧。Let’s collect the coins.", "", "game", new String[]{"", "从cutscene里面删掉", "joy", ""}),
                new JadeVoiceInfo("o_scene11_21a_yangyang", "[name]p1", "____ 来点一点把金币收起来。Tap to collect the coins.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_22_bigo", "", "玩的开不开心呀！我们用奖励的金币去买果汁吧！Let‘s buy some juice!", "", "", new String[]{"5", "", "小女孩1", ""}),
                new JadeVoiceInfo("o_scene11_23_all", "", "好！", "", "", new String[]{"5", "", "adam&joy", ""}),
                //回答
                new JadeVoiceInfo("o_scene11_game1_right1_z", "", "cup 杯子", "", "responses", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("o_scene11_game1_right2_z", "[o_scene11_game1_right1_z]", "cup 杯子", "", "responses", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("o_scene11_game1_wrong1_yangyang", "", "杯子不能放在这里哦，try another place", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene11_game1_wrong2_yangyang", "", "no no，不是这里，换个地方再试试", "", "responses", new String[]{"", "", "adam", ""}),
                // 回执公共语音
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "第一个游戏", "合音", ""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<oo_o>", "", "/oo/o", "", "responses", new String[]{"", "第二个游戏", "合音", ""}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "responses", new String[]{"", "收金币游戏", "合音", ""}),
                new JadeVoiceInfo("<right_thank_you>", "", "thank you", "", "response", new String[]{"", "", "合音", ""}),

        };
    }
}
