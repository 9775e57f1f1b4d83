/*
 * Builds this scene's voice-line table as a JadeVoiceInfo subclass whose constructor fills the
 * inherited data array with one row per line. A row gives a key, an optional name template, the
 * spoken text, a category and four extra slots. The first extra slot carries a group number from 1
 * to 6 on the uncategorised rows. Each puzzle stretch opens with one or two game rows followed by
 * one hint row. The table ends with five single-letter rows keyed <a> to <e> and three
 * wrong-answer rows for game4, all categorised responses.
 */
package com.obmebex.ai.obteno.game.e.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Unlike the scene11a table, this one uses the second slot of the extra array: three rows hold a
 * free-text note in it, and the rest leave it empty.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Runs the implicit superclass constructor, then sets data to a new array, so each instance
     * owns its own rows.
     */
    public VoiceInfo() {
        // As an example of the template shape, e_scene8_9_yangyang has p1[name]p2 and its
        // underscore run follows 好，, while e_scene8_10_yangyang has [name]p1 and opens with the
        // run. Group numbers climb 1, 2, 3 and onward to 6 without going back. e_scene8_17_guard
        // is the one uncategorised row with an empty first slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene8_0_guard", "", "这里就是试炼场的最后一关。", "", "", new String[]{"1", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene8_1_guard", "", "这个挑战是关于苏格兰威士忌酒的 Scotch whisky", "", "", new String[]{"1", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene8_2_guard", "", "它是用大麦芽酿造，经过发酵和蒸馏后，在橡木桶中陈酿多年以后做成的。", "", "", new String[]{"1", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene8_3_guard", "", "等一下需要你们把酒桶和酒瓶上的字母配起来，给威士忌酒装瓶, Can you bottle the whisky by pairing up the barrels and bottles?", "", "", new String[]{"2", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene8_3a_all", "", "okay~", "", "", new String[]{"2", "", "adam&joy", ""}),

                new JadeVoiceInfo("e_scene8_4_yangyang", "[name]p1", "_____来试一试左右移动酒瓶，把酒桶和酒瓶按照字母配起来。Bottle the whisky by moving the bottle sideways to match the bottles and barrels.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene8_5_yangyang", "[name]p1", "_____移动酒瓶，把它们和酒桶按照字母配起来。move the bottles to match them with the barrels according to the letters.", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("e_scene8_6_all", "", "we did it!", "", "", new String[]{"3", "", "adam&joy", ""}),
                new JadeVoiceInfo("e_scene8_6b_guard", "", "next，要把这些威士忌酒都收到酒柜里。You willl need a cellarette to store all these whisky.", "", "", new String[]{"3", "", "kelvin", ""}),

                new JadeVoiceInfo("e_scene8_8_guard", "", "这是酒柜的机关，你们先来转动这些铜线，拼出字母大E。", "", "game", new String[]{
                        "",
                        "这里要guard在，说完再下去",
                        "kelvin",
                        ""}),
                new JadeVoiceInfo("e_scene8_9_yangyang", "p1[name]p2", "好，_____我们来转动这些铜线，试试能不能拼出字母大E。Let's turn the copper rods to make the uppercase E", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene8_10_yangyang", "[name]p1", "_____转动铜线，想办法拼出字母大E。make the uppercase E by turning the copper rods.", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("e_scene8_11_z", "", "yay！It's done.", "", "", new String[]{"4", "拼好以后，报一下字母", "joy", ""}),
                new JadeVoiceInfo("e_scene8_12_guard", "", "不错，下面还要拼出字母小e。", "", "game", new String[]{"", "", "kelvin", ""}),

                new JadeVoiceInfo("e_scene8_13_yangyang", "[name]p1", "_____我们再来转动铜线拼出字母小e，let's do this again with the lowercase e", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene8_14_yangyang", "[name]p1", "_____来点一点铜线，转个角度，拼出字母小e, tap the copper rods and make the lowercase e.", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("e_scene8_15_z", "", "look! 机关打开了！", "", "", new String[]{"5", "拼好以后，报一下字母", "joy", ""}),
                new JadeVoiceInfo("e_scene8_17_guard", "", "你们做的不错，现在来把这些威士忌酒都收进酒柜里吧。", "", "", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene8_18_yangyang", "p1[name]p2", "好的，_____我们来把威士忌酒放进酒柜里收好吧 let's put the whisky onto the shelf", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene8_19_yangyang", "[name]p1", "_____来把威士忌酒放进酒柜里, put the whisky on the shelf.", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("e_scene8_20_z", "", "splendid! 都收好了", "", "", new String[]{"6", "", "joy", ""}),
                new JadeVoiceInfo("e_scene8_21_guard", "", "very well! 最后一轮考验逻辑能力的挑战，也顺利通过了。现在所有的挑战都完成了！Good for you!", "", "", new String[]{"6", "", "kelvin", ""}),
                new JadeVoiceInfo("e_scene8_22_guard", "", "我们一起离开试炼场吧！", "", "", new String[]{"6", "", "kelvin", ""}),


                new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("e_scene8_game4_wrong1_yangyang", "", "不对哦，看一看酒瓶上的字母，再试试吧", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene8_game4_wrong2_yangyang", "", "no no 这里放不进去，酒瓶和酒柜的字母需要配起来，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene8_game4_wrong3_yangyang", "", "nope，这瓶酒不能放在这里，try somewhere else", "", "responses", new String[]{"", "", "adam", ""}),

        };
    }
}
