/*
 * Holds the voice clip table for the h island level. The constructor fills the inherited data
 * array with twenty JadeVoiceInfo rows, keyed by the id in the first argument and holding their
 * spoken text in the third. HIslandWorld plays five of them by id: h_island_4, 5, 6, 8 and 9,
 * which are exactly the rows tagged game or hint.
 */
package com.obmebex.ai.obteno.game.h.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, whose row constructor builds each entry below.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // In each trailing array, the first slot is 1 for h_island_0 to 2, 2 for h_island_7, 3 for
        // h_island_10 to 12, and empty on the gameplay rows. Rows 5, 6 and 9 carry a second
        // argument such as [name]p1 and have a ____ blank in their text. The six game1 word clips
        // and two game2 wrong clips use the category responses, where the family2 table writes
        // response.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_island_0_z", "", "大H精灵你看，小岛上唯一的医院，hospital，被大魔王他们给破坏了，村民们现在生病了，都没有办法来看医生。", "", "", new String[] { "1", "", "amy", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_1_fairybigh", "", "这可不行，要快点把，hospital，修好。只要我有足够的字母H的力量，就可以用修复魔法了。", "", "", new String[] { "1", "", "sam", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_2_yangyang", "", "我们这里有字母H的能量卡片。", "", "", new String[] { "1", "", "leo", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_4_fairybigh", "", "太好了，你们来帮我，点一点亮起来的卡片，就可以吸收能量了。", "", "game", new String[] { "", "", "sam", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_5_yangyang", "p1[name]p2", "好，____来按照卡片亮起来的顺序，点一点，帮大H精灵补充字母H的能量。let's tap the energy cards in the order they light up.", "", "game", new String[] { "", "", "leo", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_6_yangyang", "[name]p1", "_____来点一点这张，亮起来的能量卡片，tap the energy card.", "", "hint", new String[] { "", "", "leo", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_7_fairybigh", "", "很好！我的力量已经非常充足了，我们现在就开始修复吧。", "", "", new String[] { "2", "", "sam", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_8_fairybigh", "", "你们来帮我按住，/hhh/hospital，不要松手哦。", "", "game", new String[] { "", "", "sam", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_9_yangyang", "[name]p1", "____按住，/hhh/hospital，不能松手，帮大H精灵一起把它修好。Let's help the big H fairy fix the hospital.", "", "hint", new String[] { "", "", "leo", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_10_z", "", "well done！hospital，修好了！像新的一样！", "", "", new String[] { "3", "", "amy", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_11_yangyang", "", "谢谢你的帮忙，大H精灵。现在村民们可以来，hospital，看医生了。", "", "", new String[] { "3", "", "leo", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_12_fairybigh", "", "不客气的！我也很高兴能帮得上忙。", "", "", new String[] { "3", "", "sam", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_game1_hungary_all", "", "/hh/Hungary 匈牙利", "", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_game1_honey_all", "", "/hh/honey 蜂蜜", "", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_game1_honeydew_melon_all", "", "/hh/honeydew melon 白兰瓜", "", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_game1_hippo_all", "", "/hh/hippo 河马", "", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_game1_horse_all", "", "/hh/horse 马", "", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_game1_hedgehog_all", "", "/hh/hedgehog 刺猬", "", "responses", new String[] { "", "", "合音", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_game2_wrong1_yangyang", "", "要按住，hospital，不能松手哦，try again", "", "responses", new String[] { "", "", "leo", "12/30/1899 00:00:00" }),
                new JadeVoiceInfo("h_island_game2_wrong2_yangyang", "", "按住医院，hospital，别松手，来把它修好吧。", "", "responses", new String[] { "", "", "leo", "12/30/1899 00:00:00" }),
        };

    }

}
