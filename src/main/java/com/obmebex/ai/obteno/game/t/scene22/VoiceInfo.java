/*
 * Holds the scene 22 voice lines as a table of JadeVoiceInfo entries that the constructor fills.
 * Each entry pairs an id with spoken text in Chinese and English and a string array of extra
 * fields. Entries are grouped by the category in their fifth argument: empty for story lines,
 * "game" for game prompts, "hint" for hints and "responses" for the shape answers keyed by the
 * game1 prefix.
 */
package com.obmebex.ai.obteno.game.t.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Is itself a JadeVoiceInfo, and its entries are JadeVoiceInfo objects made with the six-argument
 * constructor rather than this class.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Assigns the inherited data field, so each new instance gets a fresh array of twenty-eight
     * entries. In every entry whose second argument holds "[name]", the text holds "____" at the
     * matching spot: "[name]p1" entries start with the blank, and "p1[name]p2" entries have text
     * before it, as in "好的，____我们来…". Story entries with an empty category carry "1" to "4" as the
     * first array element, rising in order through the list, while game, hint and responses
     * entries leave it empty. The third element is the speaker label, and only the third entry
     * fills the second element.
     */
    public VoiceInfo() {

// @formatter:off

        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("t_scene22_1_turtlepriest", "", "这里是月光阁楼，这个窗子上有一个机关，可以来调整月光投射进来的形状，我每天都会把它，按照当天月亮的形状设置好。你们来试试，把它打开吧。", "", "", new String[] {"1", "", "老头", ""}),
            new JadeVoiceInfo("t_scene22_2_bigt", "", "好的！", "", "", new String[] {"1", "", "大T", ""}),
            new JadeVoiceInfo("t_scene22_3_turtlepriest", "", "拨动窗子上金色的铜线，把它调整成一条圆滑的曲线，跟外面黑色的铜线对起来就可以了。Move the golden wires and match them with the black one!", "", "", new String[] {"1", "加个动画演示", "老头", ""}),
            new JadeVoiceInfo("t_scene22_4_yangyang", "p1[name]p2", "好的，____我们来拨动金色的铜线，把它调整成一条圆滑的曲线。Let's tap the golden wires until they become a smooth line!", "", "game", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_5_yangyang", "[name]p1", "____点一点来拨动金色的铜线，把它变成一条圆滑的曲线, can you tap the golden wires to connect them?", "", "hint", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_6_z", "", "拼好了！It‘s done!", "", "", new String[] {"2", "", "joy", ""}),
            new JadeVoiceInfo("t_scene22_7_z", "", "哇！窗子打开了一个月牙的形状，月光照进来了。", "", "", new String[] {"2", "", "joy", ""}),
            new JadeVoiceInfo("t_scene22_8_bigt", "", "great！书上的机关转动了！", "", "", new String[] {"2", "", "大T", ""}),
            new JadeVoiceInfo("t_scene22_9_z", "", "书打开了！We did it!", "", "", new String[] {"2", "", "joy", ""}),
            new JadeVoiceInfo("t_scene22_10_turtlepriest", "", "我看到的那个标记，好像是三角形，triangle，的形状。It was a triangle shape.", "", "", new String[] {"2", "", "老头", ""}),
            new JadeVoiceInfo("t_scene22_11_turtlepriest", "", "你们在标签里找一找，哪里有，triangle，三角形吧。Can you find a triangle?", "", "game", new String[] {"", "", "老头", ""}),
            new JadeVoiceInfo("t_scene22_12_yangyang", "p1[name]p2", "嗯，好。____在右边的标签里，找到关于三角形，triangle，的部分。Can you find the triangle bookmark?", "", "game", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_13_yangyang", "[name]p1", "____在右边的标签里，找到三角形，triangle。find the triangle label.", "", "hint", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_14_z", "", "yay！Found it!", "", "", new String[] {"3", "", "joy", ""}),
            new JadeVoiceInfo("t_scene22_15_turtlepriest", "", "嗯，没错！that‘s it! 那伙强盗穿的衣服上，正是这个标志。", "", "", new String[] {"3", "", "老头", ""}),
            new JadeVoiceInfo("t_scene22_16_turtlepriest", "", "现在我们来转动书上的这个小把手，就可以看到这个形状代表的含义了。", "", "game", new String[] {"", "", "老头", ""}),
            new JadeVoiceInfo("t_scene22_17_yangyang", "", "okay!", "", "game", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_18_yangyang", "[name]p1", "____来转动圆形外面的小把手，看看这个三角形，triangle，代表的含义吧。Turn the handle to see what the triangle means!", "", "game", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_19_yangyang", "[name]p1", "____来转动小把手，看看这个三角形，triangle，代表的含义。Let's see the secret of the triangle!", "", "hint", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_21_bigt", "", "原来这个图案是一个住在森林里的神秘部落的标志。他们认为三角形，triangle，代表了无穷的力量，所以这个部落的人，都把三角形的标志缝在衣服上。", "", "", new String[] {"4", "", "大T", ""}),
            new JadeVoiceInfo("t_scene22_22_yangyang", "", "原来是这样。那我们赶快去这个部落吧。We need to find the tribe!", "", "", new String[] {"4", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_24_turtlepriest", "", "你们带上另一件宝物，时间钥匙，key of time，它如果在，hourglass of time，附近的话，会有感应。", "", "", new String[] {"4", "", "老头", ""}),
            new JadeVoiceInfo("t_scene22_25_all", "", "okay!", "", "", new String[] {"4", "", "adam&joy", ""}),
            new JadeVoiceInfo("t_scene22_game1_triangle_all", "", "triangle 三角形", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("t_scene22_game1_square_yangyang", "", "不对哦，这是square 正方形", "", "responses", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_game1_circle_yangyang", "", "no no，这是圆形，circle", "", "responses", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_game1_pentagon_yangyang", "", "nope，这是五边形 pentagon", "", "responses", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_scene22_game1_heart_yangyang", "", "不对哦，这是心形 heart shape", "", "responses", new String[] {"", "", "adam", ""}),
        };

// @formatter:on

    }
}
