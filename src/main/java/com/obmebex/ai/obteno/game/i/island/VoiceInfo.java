/*
 * Supplies the island game's voice-line table: the constructor fills the inherited data array with
 * JadeVoiceInfo entries. Each entry pairs a key with a second string, the spoken text, an empty
 * field, a category string that is empty, game, hint or responses, and a four-string array.
 * IIslandWorld plays lines by key through playTalkAudio, so renaming a key here means renaming it
 * there as well.
 */
package com.obmebex.ai.obteno.game.i.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Assigns data after super() returns, so the table below is what the instance holds once it is
     * constructed.
     */
    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_island_1_yangyang", "",
                        "大i精灵，这里就是我们想请你帮忙修复的冰屋，igloo。", "", "",
                        new String[] { "1", "", "adam", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_2_fairybigi", "",
                        "好的，我可以用字母i的力量，来启动修复魔法，把，igloo，修好。", "", "",
                        new String[] { "1", "", "charlie", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_3_z", "",
                        "我这里有字母i的能量卡片。", "", "",
                        new String[] { "1", "", "joy", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo(
                        "i_island_4_fairybigi", "",
                        "太好了，你们来帮我点一点亮起来的能量卡片，让我吸收字母i的能量吧。", "", "game",
                        new String[] { "", "", "charlie", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo(
                        "i_island_5_yangyang", "p1[name]p2",
                        "好，____来按照卡片亮起来的顺序，点一点，帮大i精灵补充能量。let's tap the energy cards in the order they light up.", "", "game",
                        new String[] { "", "", "adam", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo(
                        "i_island_6_yangyang", "[name]p1",
                        "_____来点一点这张，亮起来的能量卡片，tap the energy card.", "", "hint",
                        new String[] { "", "", "adam", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo(
                        "i_island_7_fairybigi", "",
                        "great！我的能量足够了，我们现在就开始修复吧。", "", "",
                        new String[] { "2", "", "charlie", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo(
                        "i_island_8_fairybigi", "",
                        "在修复，igloo，的过程中，我也需要你们的帮忙。来帮我按住，/iii/igloo，不要松手哦。", "", "game",
                        new String[] { "", "", "charlie", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo(
                        "i_island_9_yangyang", "[name]p1",
                        "____按住，/iii/igloo，不能松手，帮大i精灵一起把它修好。Let's help the big i fairy fix the broken igloo.", "", "hint",
                        new String[] { "", "", "adam", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo(
                        "i_island_10_z", "",
                        "fantastic！igloo，修好了！比原来的那个还好看。", "", "",
                        new String[] { "3", "", "joy", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo(
                        "i_island_11_yangyang", "",
                        "thank you，大i精灵。现在小朋友们也可以来，igloo，里面玩了。", "", "",
                        new String[] { "3", "", "adam", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo(
                        "i_island_12_fairybigi", "",
                        "you are welcome！小朋友们应该会很开心的！", "", "",
                        new String[] { "3", "", "charlie", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_game1_india_all", "", "/ii/India 印度", "", "responses",
                        new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_game1_insect_all", "", "/ii/insect  昆虫", "", "responses",
                        new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_game1_inn_all", "", "/ii/inn 小旅馆", "", "responses",
                        new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_game1_itchy_all", "", "/ii/itchy 痒痒", "", "responses",
                        new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_game1_inside_all", "", "/ii/inside 里面", "", "responses",
                        new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_game1_iguana_all", "", "/ii/iguana 鬣蜥", "", "responses",
                        new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_game1_igloo_all", "", "/ii/igloo 冰屋", "", "responses",
                        new String[] { "", "", "合音", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_game2_wrong1_yangyang", "",
                        "要按住，igloo，不能松手哦，try again", "", "responses",
                        new String[] { "", "", "adam", "12/30/1899 12:00:00AM" }),
                new JadeVoiceInfo("i_island_game2_wrong2_yangyang", "",
                        "按住冰屋，igloo，别松手，来把它修好吧。", "", "responses",
                        new String[] { "", "", "adam", "12/30/1899 12:00:00AM" }),
        };
    }
}
