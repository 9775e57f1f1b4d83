/*
 * Defines every voice line of this scene as data. The constructor fills the inherited data array
 * with one record per line: its id, a name-slot pattern, the mixed Chinese and English text, a
 * fourth string left empty in every entry, a category, and a four-string array. All lines share
 * one list and are told apart only by the category value (empty, game, hint or responses) and by
 * the contents of that array. Every id starts with p_scene21_, and some ids are named by text
 * elsewhere, such as the background-music note in EffectInfo.
 */
package com.obmebex.ai.obteno.game.p.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 结构：每条语音的id、参数、文本（中英文）、类别及附加信息。
 * 行数：语音有多少就写多少个 JadeVoiceInfo。
 */
public class VoiceInfo extends JadeVoiceInfo{

    /**
     * Entries keep a fixed pattern that new lines should follow. Those with category game, hint or
     * responses leave the first array element empty. Those with an empty category put a label
     * there, and going down the list these labels never decrease: 1, 2, 2, 3 … 5, 6, 7, with 4 not
     * used. The third element is a short tag that repeats across lines, while the second and
     * fourth elements are empty in every entry.
     */
    public VoiceInfo() {
        // Every entry whose pattern is [name]p1 begins its text with a run of underscores. Every
        // p1[name]p2 entry puts the underscores after a short lead-in, so the pattern and the
        // position of the blank go together. For example, p_scene21_28a_yangyang pairs p1[name]p2
        // with 找到了，_____接下来…. Each hint line directly follows the game line for the same task, as
        // 3 then 4 and 24a then 24b. The responses block gives three wrong lines for each box
        // game, counting lines one to five for game4, one good and one bad line for game2, and an
        // all line per word.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("p_scene21_1_peacock", "", "食物都在架子上，你们自己拿吧。", "", "", new String[]{"1", "", "harper", ""}),
                new JadeVoiceInfo("p_scene21_3_bigp", "", "好，我们先在架子上找到土豆，potatoes, let's find the potatoes first.", "", "game", new String[]{"", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_4_yangyang", "[name]p1", "_____找到土豆，potatoes, can you find the potatoes?", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_5_z", "", "yay，好大一箱potatoes。咦？里面有一些 potatoes 坏了。", "", "", new String[]{"2", "", "ivy", ""}),
                new JadeVoiceInfo("p_scene21_6_yangyang", "", "没关系，我们来挑一挑吧。Let's sort the potatoes!", "", "", new String[]{"2", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_7_yangyang", "[name]p1", "_____试一试把好的，potatoes，放进袋子里，坏了的，potatoes，放进垃圾桶里, Put the good potatoes in the bag. Throw the bad ones away!", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_8_yangyang", "[name]p1", "_____把好的，potatoes 放进袋子里，把坏了的 potatoes ，放进垃圾桶里, let’s put the good potatoes in the bag and throw away the bad ones.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_9_z", "", "potatoes，都挑好了。", "", "", new String[]{"3", "", "ivy", ""}),
                new JadeVoiceInfo("p_scene21_16_yangyang", "", "看，potato 的箱子里还有一张/ppp/potato 土豆的能量卡片", "", "", new String[]{"3", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_20_z", "", "超棒，potato 土豆", "", "", new String[]{"3", "", "ivy", ""}),
                new JadeVoiceInfo("p_scene21_21_bigp", "", "接下来我们需要青椒，peppers, we are going to need some peppers next!", "", "", new String[]{"3", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_22_yangyang", "", "好的。", "", "", new String[]{"3", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_23_yangyang", "[name]p1", "_____找到装青椒，peppers 的箱子，can you find the box of peppers？", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_24_yangyang", "[name]p1", "_____找到装青椒， peppers 的箱子, find the box with peppers inside.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_24a_bigp", "", "我们从箱子里，拿出5个青椒，five peppers，装到袋子里吧, can you put 5 peppers in our bag?", "", "game", new String[]{"", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_24b_yangyang", "[name]p1", "_____把5个青椒，five peppers，放进袋子里。Let's put five peppers in our bag.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_25_bigp", "", "做的不错！我们还需要一些梨， pears。它们应该在装水果的箱子里。The pears should be in the fruit box.", "", "", new String[]{"5", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_26_yangyang", "p1[name]p2", "嗯！____我们来把装水果的箱子找出来吧。Let's find the box with fruits inside.", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_28_yangyang", "[name]p1", "_____来找到装水果的箱子, Find the box with fruits inside.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_28a_yangyang", "p1[name]p2", "找到了，_____接下来把梨，pears，挑出来放进袋子里吧。Let's put some pears into our bag!", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_28b_yangyang", "[name]p1", "_____把梨，pears，挑出来放进袋子里。Can you pick out some pears?", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_29_bigp", "", "well done！现在只差披萨饼了，pizza", "", "", new String[]{"6", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_30_yangyang", "p1[name]p2", "好的，_____来找到披萨饼， pizza 的箱子, Let's find the pizza box!", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_31_yangyang", "[name]p1", "_____找到披萨饼， pizza 的箱子, find the pizza box!", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_32_z", "", "找到啦！Found it！", "", "", new String[]{"7", "", "ivy", ""}),
                new JadeVoiceInfo("p_scene21_34_peacock", "", "这是做，pizza，的菜谱，我们一起去厨房做一个，pizza。Let’s make a pizza together.", "", "", new String[]{"7", "", "harper", ""}),
                new JadeVoiceInfo("p_scene21_42_z", "", "好耶！", "", "", new String[]{"7", "", "ivy", ""}),

                new JadeVoiceInfo("p_scene21_game1_potato_all", "", "potato 土豆", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("p_scene21_game3_pepper_all", "", "pepper 青椒", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("p_scene21_game5_fruit_all", "", "fruit 水果", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("p_scene21_game6_pear_all", "", "pear 梨", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("p_scene21_game7_pizza_all", "", "pizza 披萨饼", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("p_scene21_game1_wrong1_yangyang", "", "不对哦，这不是土豆，potatoes，look carefully", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_game1_wrong2_yangyang", "", "no no，这个箱子里不是土豆，potatoes，try another one", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_game1_wrong3_yangyang", "", "nope，土豆，potatoes，不在这个箱子里，try again", "", "responses", new String[]{"", "", "leo", ""}),

                new JadeVoiceInfo("p_scene21_game2_good_z", "", "potato 土豆", "", "responses", new String[]{"", "", "ivy", ""}),
                new JadeVoiceInfo("p_scene21_game2_bad_z", "", "Eww!", "", "responses", new String[]{"", "", "ivy", ""}),

                new JadeVoiceInfo("p_scene21_game3_wrong1_bigp", "", "不对哦，要找的是装青椒，pepper，的箱子，look again", "", "responses", new String[]{"", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_game3_wrong2_bigp", "", "no no，这个箱子里不是青椒，pepper，try another one", "", "responses", new String[]{"", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_game3_wrong3_bigp", "", "nope，青椒，peppers，不在这里，look carefully", "", "responses", new String[]{"", "", "bruno", ""}),

                new JadeVoiceInfo("p_scene21_game4_right1_bigp", "", "1，one pepper", "", "responses", new String[]{"", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_game4_right2_bigp", "", "2，two peppers", "", "responses", new String[]{"", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_game4_right3_bigp", "", "3，three peppers", "", "responses", new String[]{"", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_game4_right4_bigp", "", "4，four peppers", "", "responses", new String[]{"", "", "bruno", ""}),
                new JadeVoiceInfo("p_scene21_game4_right5_bigp", "", "5，five peppers", "", "responses", new String[]{"", "", "bruno", ""}),

                new JadeVoiceInfo("p_scene21_game5_wrong1_smallp", "", "不对哦，我们要找到装水果的箱子，look again", "", "responses", new String[]{"", "", "林晓月", ""}),
                new JadeVoiceInfo("p_scene21_game5_wrong2_smallp", "", "no no，这个箱子里不是水果，try another one", "", "responses", new String[]{"", "", "林晓月", ""}),
                new JadeVoiceInfo("p_scene21_game5_wrong3_smallp", "", "nope，水果不在这个箱子里，try again", "", "responses", new String[]{"", "", "林晓月", ""}),

                new JadeVoiceInfo("p_scene21_game6_wrong1_yangyang", "", "不对哦，我们要找到梨 pears，look again", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_game6_wrong2_yangyang", "", "no no，这个不是梨，pears，try another one", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("p_scene21_game6_wrong3_yangyang", "", "nope，这个水果不是梨，pear，try again", "", "responses", new String[]{"", "", "leo", ""}),

                new JadeVoiceInfo("p_scene21_game7_wrong1_z", "", "不对哦，我们要找的是披萨饼，pizzas，look again", "", "responses", new String[]{"", "", "ivy", ""}),
                new JadeVoiceInfo("p_scene21_game7_wrong2_z", "", "no no，这个箱子里不是披萨饼，pizza，try another one", "", "responses", new String[]{"", "", "ivy", ""}),
                new JadeVoiceInfo("p_scene21_game7_wrong3_z", "", "nope，披萨饼，pizzas，不在这个箱子里，try again", "", "responses", new String[]{"", "", "ivy", ""}),
        };
    }
}
