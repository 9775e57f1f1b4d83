/*
 * Supplies this scene's voice-line table as a subclass of the Jade voice-info type, and does all
 * of its work in the constructor. The constructor builds an array of base-class entries and stores
 * it in the inherited data field, so the table exists as soon as an instance is created. Each
 * entry pairs an id of the form g_scene17c_<step>_<speaker> with a template, the spoken text, a
 * category and a four-slot string array. The category is empty, game, hint or responses. Story
 * entries are grouped by a number from 1 to 4 in the first slot of the array, while game, hint and
 * response entries leave that slot empty.
 */
package com.obmebex.ai.obteno.game.g.scene17c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no fields or methods of its own, so every use goes through the inherited members, and the
 * constructor below fills data.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Takes no arguments and builds the same table on every call, since every value is either a
     * literal or one of the two local speaker names.
     */
    public VoiceInfo() {
        // @formatter:off
        String yangyang = "leo";
        // Speaker name for the mia lines, used the same way as above; the entries whose ids end in
        // _all use their own literal speaker strings instead.
        String z = "mia";
        // Elements are built with the multi-argument base-class constructor rather than as
        // VoiceInfo, so filling the table does not re-enter this constructor. Some entries have
        // text containing a run of underscores. These carry a second argument of [name]p1 when the
        // blank opens the text and p1[name]p2 when a phrase comes before it, as in step 9; the
        // other entries leave this argument empty. The array lists the story lines in step order
        // with their group numbers 1 to 4, then the response lines for game1, game2 and game3.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("g_scene17c_8_yangyang", "", "look！Gobble 吐出来了好多东西。", "", "", new String[]{"1", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_8a_z", "", "yay! 我看到了 golden egg！", "", "", new String[]{"1", "", z, ""}),
            new JadeVoiceInfo("g_scene17c_9_yangyang", "p1[name]p2", "太好了，______我们来把，golden egg，找出来吧 ,let's find the golden egg among these things", "", "game", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_10_yangyang", "[name]p1", "______来把，golden egg，找出来, find the golden egg.", "", "hint", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_10a_demeter", "", "谢谢你们！", "", "", new String[]{"2", "", "林晓雨", ""}),
            new JadeVoiceInfo("g_scene17c_10b_demeter", "", "看！我的 gobble，复原了。", "", "", new String[]{"2", "", "林晓雨", ""}),
            new JadeVoiceInfo("g_scene17c_11_demeter", "", "之前被它变成雕像的人们也都可以复原了。", "", "", new String[]{"2", "", "林晓雨", ""}),
            new JadeVoiceInfo("g_scene17c_12a_demeter", "", "这个，golden egg， 可以借给你们了！", "", "", new String[]{"2", "", "林晓雨", ""}),
            new JadeVoiceInfo("g_scene17c_12b_z", "", "thank you！", "", "", new String[]{"2", "", z, ""}),
            new JadeVoiceInfo("g_scene17c_13a_demeter", "", "我用这朵garden里最美的花，来做一张，/ggg/garden，花园，的能量卡片，送给你们。", "", "", new String[]{"2", "", "林晓雨", ""}),
            new JadeVoiceInfo("g_scene17c_14_z", "", "awesome！garden 花园！", "", "", new String[]{"2", "", z, ""}),
            new JadeVoiceInfo("g_scene17c_17a_yangyang", "", "丰收女神，我们还需要去找最后一样宝物，golden apple，你知道它在哪里吗？Do you know where we can find the golden apple?", "", "", new String[]{"3", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_18_demeter", "", "golden apple，就在我女儿春之女神那里。", "", "", new String[]{"3", "", "林晓雨", ""}),
            new JadeVoiceInfo("g_scene17c_19a_demeter", "", "我可以用魔法麦穗送你们去找她。", "", "", new String[]{"3", "", "林晓雨", ""}),
            new JadeVoiceInfo("g_scene17c_19b_demeter", "", "你们先来找到我女儿最喜欢的山羊，goat，图案吧。", "", "game", new String[]{"", "", "林晓雨", ""}),
            new JadeVoiceInfo("g_scene17c_19c_yangyang", "[name]p1", "_____来找到山羊，goat，图案。let's find the picture of goat", "", "hint", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_20_demeter", "", "很好，接下来按照我做的标记，把不同的魔法麦粒，撒在，goat，图案上，魔法麦穗就知道你们要去哪里了。", "", "game", new String[]{"", "等游戏画好看一下，标记能不能看清楚，如果看不清，这个要做演示，标记需要亮一亮", "林晓雨", ""}),
            new JadeVoiceInfo("g_scene17c_20a_yangyang", "p1[name]p2", "好的，_____来根据标记，在，goat，图案上撒满魔法麦粒  let's sprinkle some magic wheat ears on the picture of goat.", "", "game", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_21_yangyang", "[name]p1", "______根据形状的标记，在，goat，图案上撒满魔法麦粒。 can you sprinkle magic wheat ears on the picture of goat?", "", "hint", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_22_z", "", "great!", "", "", new String[]{"4", "", z, ""}),
            new JadeVoiceInfo("g_scene17c_22a_all", "", "Let's go！", "", "", new String[]{"4", "", "all", ""}),
            new JadeVoiceInfo("g_scene17c_23_demeter", "", "祝你们一路顺风！Good luck!", "", "", new String[]{"4", "", "林晓雨", ""}),
            new JadeVoiceInfo("g_scene17c_24_all", "", "bye bye", "", "", new String[]{"4", "", "leo&mia", ""}),

            new JadeVoiceInfo("g_scene17c_game1_key_yangyang", "", "不对哦，这是一把金钥匙，try again！", "", "responses", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_game1_heart_yangyang", "", "这不是golden egg， try another one", "", "responses", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_game1_pot_yangyang", "", "no no 要找到 golden egg，look carefully", "", "responses", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_game1_leaf_yangyang", "", "nope，这是一片金树叶，look again", "", "responses", new String[]{"", "", yangyang, ""}),

            new JadeVoiceInfo("g_scene17c_game1_egg_all", "", "golden egg 金蛋", "", "responses", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("g_scene17c_game2_goat_all", "", "goat 山羊", "", "responses", new String[]{"", "找goat游戏", "合音", ""}),
            new JadeVoiceInfo("g_scene17c_game2_wrong1_yangyang", "", "no no，这不是，goat，try again", "", "responses", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_game2_wrong2_yangyang", "", "nope，要找到，goat，look carefully", "", "responses", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_game2_wrong3_yangyang", "", "不对哦，再看看哪个是，goat", "", "responses", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_game3_wrong1_yangyang", "", "no no，麦粒不能撒在这里，try somewhere else", "", "responses", new String[]{"", "撒麦粒游戏", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_game3_wrong2_yangyang", "", "nope，要根据标记来撒麦粒哦，look closer", "", "responses", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_game3_wrong3_yangyang", "", "不对哦，再看看，try again", "", "responses", new String[]{"", "", yangyang, ""}),
            new JadeVoiceInfo("g_scene17c_game3_triangle_all", "", "triangle 三角形", "", "responses", new String[]{"", "撒对了地方报语音", "合音", ""}),
            new JadeVoiceInfo("g_scene17c_game3_square_all", "", "square 正方形", "", "responses", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("g_scene17c_game3_star_all", "", "star 五角星", "", "responses", new String[]{"", "", "合音", ""}),
        };
        // @formatter:on
    }
}
