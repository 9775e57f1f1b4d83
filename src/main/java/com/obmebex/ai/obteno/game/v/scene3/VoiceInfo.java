/*
 * Builds the voice-line table for one shop scene, in which three customers come in turn and the
 * scene closes with a villager exchange. The no-argument constructor fills the inherited data
 * array with JadeVoiceInfo records in story order. Each customer visit has story dialogue, then
 * instruction prompts, each followed by a hint entry that repeats the same request. Short response
 * clips come last: a spoken word for each item packed correctly, and three wrong-answer lines for
 * each of the two game kinds.
 */
package com.obmebex.ai.obteno.game.v.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo so that an instance carries its own table in the inherited data field.
 * The outer object is built through the superclass no-argument constructor. Each table entry is a
 * separate JadeVoiceInfo built with the six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each call builds a fresh array and assigns it after the superclass constructor has run,
     * overwriting anything that constructor left in data. The table is therefore fixed at
     * construction and has the same content for every instance.
     */
    public VoiceInfo () {
        // Entries read (key, name template, text, empty, kind, extras). A key is
        // v_scene3_<step>_<speaker> for spoken lines, or a bracketed word such as <tomato_en> or
        // <v> for echo clips. A template of p1[name]p2 goes with text that has a blank in the
        // middle, [name]p1 with text that starts with the blank, and an empty template with text
        // that has no blank. Kind is empty for story lines, game for an instruction, hint for its
        // repeat and response for feedback. In extras, slot 0 holds a group number from 1 to 4
        // only on story lines, slot 1 holds a note on the first entry of a response group, and
        // slot 2 holds the speaker label.
        data = new JadeVoiceInfo [] {

                new JadeVoiceInfo("v_scene3_2_z", "", "有顾客来了！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene3_3_customer1", "", "hello！我想要两个番茄，tomatoes。", "", "", new String[]{"1", "", "买菜女的", ""}),
                new JadeVoiceInfo("v_scene3_4_yangyang", "p1[name]p2", "好的，_____来拿两个番茄，tomatoes，放进袋子里。Let's put two tomatoes into the bag.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_5_yangyang", "[name]p1", "_____把两个番茄，tomatoes，放进袋子里。Can you place two tomatoes into the bag?", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("v_scene3_6_customer1", "", "再要一棵生菜，lettuce", "", "game", new String[]{"", "", "买菜女的", ""}),
                new JadeVoiceInfo("v_scene3_7_yangyang", "p1[name]p2", "没问题，_____再拿一棵生菜，lettuce，放进袋子里。Let's add a head of lettuce into the bag next!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_8_yangyang", "[name]p1", "_____把一棵生菜，lettuce，放进袋子里。Can you put a head of lettuce into the bag?", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("v_scene3_9_customer1", "", "最后再来一棵西蓝花，broccoli。", "", "game", new String[]{"", "", "买菜女的", ""}),
                new JadeVoiceInfo("v_scene3_10_yangyang", "p1[name]p2", "嗯，_____最后拿一棵西蓝花，broccoli，放进袋子里。We'll need one more head of broccoli in the bag.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_11_yangyang", "[name]p1", "_____把一棵西蓝花，broccoli，放进袋子里。Can you put a head of broccoli into the bag?", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("v_scene3_12_yangyang", "", "vegetables，都装好了, we did it!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_13_yangyang", "", "找一张代表，vegetables，的字母V的贴纸，贴在袋子上把它封好吧。Let's find a letter V sticker!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_14_yangyang", "", "找一张代表，vegetables，的字母v的贴纸，贴在袋子上。Let's find a letter V sticker!", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("v_scene3_15_yangyang", "", "here you go, 这是您要的，vegetables。", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_16_customer1", "", "thank you！Bye bye！", "", "", new String[]{"2", "", "买菜女的", ""}),
                new JadeVoiceInfo("v_scene3_17_z", "", "yay！我们做成了第一笔生意！Good job!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("v_scene3_18_customer2", "", "hello 我想买点蔬菜，vegetables，这是我的购物单，shopping list。", "", "", new String[]{"2", "", "买菜男的", ""}),
                new JadeVoiceInfo("v_scene3_19_yangyang", "", "好的!", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_20_yangyang", "[name]p1", "____按照购物单，把，vegetables，放进袋子里。put the vegetables in the bag.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_21_yangyang", "[name]p1", "____把购物单上记的，vegetables，放进袋子里。Check the shopping list! Put the vegetables in the bag.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_22_yangyang", "p1[name]p2", "vegetables，都装好了，_____再来给袋子贴上一个字母V的贴纸，封起来吧。Let’s find a letter v sticker!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_23_yangyang", "[name]p1", "_____把字母v的贴纸贴在袋子上。Find a letter v sticker.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_24_yangyang", "", "here you go!", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_25_customer2", "", "好的！", "", "", new String[]{"3", "", "买菜男的", ""}),
                new JadeVoiceInfo("v_scene3_26_yangyang", "", "Thank you! Bye！", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_27_customer3", "", "我今天来晚了，剩下的蔬菜，vegetables，我都要了。I’ll take all the vegetables left!", "", "", new String[]{"3", "", "买菜老太太", ""}),
                new JadeVoiceInfo("v_scene3_30_yangyang", "", "okay!", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_31_yangyang", "[name]p1", "_____来把剩余的蔬菜，vegetables，都装进袋子里。Let's put all the vegetables into the bag!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_32_yangyang", "[name]p1", "_____来把剩余的蔬菜，vegetables，都装进袋子里。put all the vegetables into the bag!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_33_yangyang", "[name]p1", "_____最后给袋子贴上一个字母V的贴纸。Let’s take a letter v sticker!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_34_yangyang", "[name]p1", "_____把字母v的贴纸贴在袋子上。seal the bag with a letter v sticker.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_35_yangyang", "", "Here are your vegetables.", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_36_customer3", "", "Thanks! Bye！", "", "", new String[]{"4", "", "买菜老太太", ""}),

                new JadeVoiceInfo("v_scene3_37_villager", "", "Well done! 我这里有一张，/vvv/vegetable，蔬菜，的能量卡片送给你们。", "", "", new String[]{"4", "", "卖菜大婶", ""}),
                new JadeVoiceInfo("v_scene3_38_z", "", "great！vegetable，蔬菜", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("v_scene3_39_villager", "", "我带你们去找大小V精灵吧。Let me take you to the V fairies.", "", "", new String[]{"4", "", "卖菜大婶", ""}),
                new JadeVoiceInfo("v_scene3_40_all", "", "okay！", "", "", new String[]{"4", "", "adam&joy", ""}),

                new JadeVoiceInfo("<tomato_en>", "", "tomato", "", "response", new String[]{"", "放进去对的时候报语音", "合音", ""}),
                new JadeVoiceInfo("<lettuce_en>", "", "lettuce", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<broccoli_en>", "", "broccoli", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("v_scene3_game1_wrong1_yangyang", "", "tomato 太多了", "", "response", new String[]{"", "放超过了", "adam", ""}),
                new JadeVoiceInfo("v_scene3_game1_wrong2_yangyang", "", "lettuce 已经够了", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_game1_wrong3_yangyang", "", "broccoli 不需要了", "", "response", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("<v>", "", "v", "", "response", new String[]{"", "选对贴纸", "合音", ""}),
                new JadeVoiceInfo("v_scene3_game2_wrong1_yangyang", "", "no no，这个字母不对，look carefully", "", "response", new String[]{"", "选错贴纸", "adam", ""}),
                new JadeVoiceInfo("v_scene3_game2_wrong2_yangyang", "", "nope，要找到字母v，try again", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene3_game2_wrong3_yangyang", "", "不对哦，这不是字母v，look closer", "", "response", new String[]{"", "", "adam", ""})
        };
    }
}
