/*
 * Builds the voice-line table for the Y island game and stores it in the inherited data array.
 * Each entry has an id, spoken text in the third field, a category tag in the fifth and a voice
 * name in the third slot of the trailing string array. The story lines are numbered 1 to 12. They
 * are followed by eight game1 word responses and two game2 retry responses.
 */
package com.obmebex.ai.obteno.game.y.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The ids must match the strings YIslandWorld passes to playTalkAudio. It looks up
     * y_island_6_bigy, y_island_7_yangyang, y_island_9_bigy and y_island_10_yangyang, so renaming
     * any of those here breaks those calls.
     */
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_island_1_z", "", "大Y精灵，大魔王军团到处搞破坏，look！这艘游艇，/yyy/yacht，也被他们打坏了。", "", "", new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("y_island_2_bigy", "", "大魔王军团真是太坏了！", "", "", new String[]{"", "", "tobin", ""}),
                new JadeVoiceInfo("y_island_3_yangyang", "", "大Y精灵，你可以用字母Y的力量，帮忙把，yacht，修好吗？", "", "", new String[]{"", "", "ezra", ""}),
                new JadeVoiceInfo("y_island_4_bigy", "", "no problem.", "", "", new String[]{"", "", "tobin", ""}),
                new JadeVoiceInfo("y_island_5_z", "", "我有能量卡片，the Y energy cards！", "", "", new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("y_island_6_bigy", "", "great！你们一起来帮我点一点，亮起来的能量卡片吧。Tap the energy cards.", "", "game", new String[]{"", "", "tobin", ""}),
                new JadeVoiceInfo("y_island_7_yangyang", "[name]p1", "_____ 来帮大Y精灵点一点亮起来的能量卡片。let's tap the Y energy cards.", "", "hint", new String[]{"", "", "ezra", ""}),
                new JadeVoiceInfo("y_island_8_bigy", "", "well done！我们一起来把这艘游艇，/yyy/yacht 修好。", "", "", new String[]{"", "", "tobin", ""}),
                new JadeVoiceInfo("y_island_9_bigy", "", "来按住，yacht，别松开，一起把它修好。Let's fix the yacht together.", "", "game", new String[]{"", "", "tobin", ""}),
                new JadeVoiceInfo("y_island_10_yangyang", "[name]p1", "____ 按住 /yyy/yacht 不要松手，跟大Y精灵一起把它修好。Help the big Y fairy fix the yacht.", "", "hint", new String[]{"", "", "ezra", ""}),
                new JadeVoiceInfo("y_island_11_z", "", "fantastic！yacht，修好了，像新的一样！大家可以一起乘游艇去兜风了！", "", "", new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("y_island_12_all", "", "awesome！Let’s go！", "", "", new String[]{"", "", "ezra&mira", ""}),

                new JadeVoiceInfo("y_island_game1_yummy_all", "", "/yy/yummy 好吃", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("y_island_game1_yoga_all", "", "/yy/yoga 瑜伽", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("y_island_game1_yoyo_all", "", "/yy/yoyo 悠悠球", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("y_island_game1_yolk_all", "", "/yy/yolk 蛋黄", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("y_island_game1_yogurt_all", "", "/yy/yoghurt 酸奶", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("y_island_game1_yucky_all", "", "/yy/yucky 难吃的", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("y_island_game1_yak_all", "", "/yy/yak 牦牛", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("y_island_game1_yacht_all", "", "/yy/yacht 游艇", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("y_island_game2_wrong1_yangyang", "", "要按住， yacht，不能松手哦，try again.", "", "response", new String[]{"", "", "ezra", ""}),
                new JadeVoiceInfo("y_island_game2_wrong2_yangyang", "", "按住，yacht，别松手，来把它修好吧！", "", "response", new String[]{"", "", "ezra", ""}),
        };
    }
}
