/*
 * Fills the inherited data array with the scene 22 voice lines, each a JadeVoiceInfo built from a
 * key, a template, the spoken text, an empty fourth argument, a category and a four-element string
 * array. The class is itself a JadeVoiceInfo, so one instance acts as the container for the
 * entries it builds. Twenty-one entries are listed: eighteen scripted lines followed by three
 * keyed game1_wrong1 to game1_wrong3.
 */
package com.obmebex.ai.obteno.game.g.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo rather than wrapping it, so any code that accepts a JadeVoiceInfo can
 * receive this table and read its data field.
 */
public class VoiceInfo extends JadeVoiceInfo{

    /**
     * Assigns a fresh array to data on each construction, so two instances never share the same
     * array object.
     */
    public VoiceInfo() {

        // Entries with an empty category carry a group number, 1, 2 or 3, as the first array
        // element, while the game, hint and responses entries leave it empty. The two entries
        // whose template holds [name] also hold an underscore blank in their text. Only
        // g_scene22_18 fills the second array element, with a note, and only g_scene22_19 joins
        // two voice tags with an ampersand in the third.
        this.data = new JadeVoiceInfo[] {

            new JadeVoiceInfo("g_scene22_0_yangyang", "", "春之女神，这是我们做好的干草！", "", "", new String[]{"1", "", "ethan", ""}),
            new JadeVoiceInfo("g_scene22_1_persephone", "", "谢谢你们，look，我的，goats，现在开心多了！", "", "", new String[]{"1", "", "grace", ""}),
            new JadeVoiceInfo("g_scene22_2_z", "", "you are welcome！", "", "", new String[]{"1", "", "nina", ""}),
            new JadeVoiceInfo("g_scene22_3_persephone", "", "golden apple 就在其中一只 goat 的身上，现在它们开心起来了，我可以跟它们建立连接，让我来感受一下。Let's see which goat is hiding the golden apple.", "", "", new String[]{"1", "", "grace", ""}),
            new JadeVoiceInfo("g_scene22_3a_persephone", "", "嗯。。。。我知道了，", "", "", new String[]{"1", "", "grace", ""}),
            new JadeVoiceInfo("g_scene22_3b_persephone", "", "就是那只毛色雪白，羊角也是小小的，goat。The white goat with small horns.", "", "game", new String[]{"", "", "grace", ""}),

            new JadeVoiceInfo("g_scene22_4_yangyang", "p1[name]p2", "太好了，_____来找一找哪只，goat，有着雪白的皮毛和小小的羊角。Can you find the goat with white fur and small horns?", "", "game", new String[]{"", "", "ethan", ""}),
            new JadeVoiceInfo("g_scene22_5_yangyang", "[name]p1", "_____你能找到女神说的那只，goat吗？Find the goat.", "", "hint", new String[]{"", "", "ethan", ""}),
            new JadeVoiceInfo("g_scene22_6_z", "", "found it！", "", "", new String[]{"2", "", "nina", ""}),
            new JadeVoiceInfo("g_scene22_6a_persephone", "", "golden apple 可以借给你们了。", "", "", new String[]{"2", "", "grace", ""}),
            new JadeVoiceInfo("g_scene22_6b_z", "", "awesome！Thank you！", "", "", new String[]{"2", "", "nina", ""}),
            new JadeVoiceInfo("g_scene22_7_yangyang", "", "look，干草卷里还出来了一张 /ggg/grass 草，的能量卡片, a grass energy card。", "", "", new String[]{"2", "", "ethan", ""}),
            new JadeVoiceInfo("g_scene22_11_z", "", "yay！Grass 草", "", "", new String[]{"3", "", "nina", ""}),
            new JadeVoiceInfo("g_scene22_13_yangyang", "", "我们已经集齐了三个宝物，we've gotten all the golden objects! 现在可以去奥林匹斯山，开启月之镜了。", "", "", new String[]{"3", "", "ethan", ""}),
            new JadeVoiceInfo("g_scene22_14_persephone", "", "在你们离开之前，我想把这张/ggg/golden 金色的，的能量卡片送给你们。", "", "", new String[]{"3", "", "grace", ""}),

            new JadeVoiceInfo("g_scene22_17_z", "", "哇，golden 金色的，真是一张金灿灿的卡片", "", "", new String[]{"3", "", "nina", ""}),
            new JadeVoiceInfo("g_scene22_18_persephone", "", "这是我的坐骑，Greyson，它可以送你们到奥林匹斯山去。", "", "", new String[]{"3", "你们，读成了你，如果声音配不上就不改了", "grace", ""}),
            new JadeVoiceInfo("g_scene22_19_all", "", "太好了，let's go！", "", "", new String[]{"3", "", "ethan&nina", ""}),

            new JadeVoiceInfo("g_scene22_game1_wrong1_yangyang", "", "nope，再看一看！", "", "responses", new String[]{"", "", "ethan", ""}),
            new JadeVoiceInfo("g_scene22_game1_wrong2_yangyang", "", "不是这只，goat， try another one", "", "responses", new String[]{"", "", "ethan", ""}),
            new JadeVoiceInfo("g_scene22_game1_wrong3_yangyang", "", "no no 要找到女神描述的那只goat，look carefully", "", "responses", new String[]{"", "", "ethan", ""}),
        };
    }
}
