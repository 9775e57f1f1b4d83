/*
 * Builds the scene's voice-line table: the constructor fills the inherited data array with
 * JadeVoiceInfo entries. Each entry holds a key, a pattern that may contain a [name] placeholder,
 * spoken text mixing Chinese and English, an empty field, a category, and a four-slot string
 * array. Entries run first through the numbered story keys from c_scene39_1 to c_scene39_31 and
 * then through per-game response keys grouped game1 to game8. Two of these keys mark where the
 * bgm_v1_87 entry in the EffectInfo table starts and ends.
 */
package com.obmebex.ai.obteno.game.c.scene39;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the entry type it lists, so data comes from JadeVoiceInfo, the parent's no-argument
 * constructor runs first, and each new instance builds its own array. In the response groups,
 * game1 and game2 each have three numbered wrong lines. game3 has three numbered wrong lines plus
 * a right1_all line. Games 4 to 8 name each wrong line after the wrong choice, such as strawberry,
 * dragonfruit and mango in game5, and each ends with a right1_all line.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The fourth argument, and the second and fourth slots of the trailing array, are empty in
     * every entry. The first slot and the category do not appear together here. Keys c_scene39_1
     * to c_scene39_3 use first slot 1, and c_scene39_26 and c_scene39_28 to c_scene39_31 use 2,
     * all with an empty category. Every other entry has an empty first slot and a category of
     * game, hint, story or responses.
     */
    public VoiceInfo() {
        // Where the second argument is [name]p1, the text opens with a run of underscores. Where
        // it is p1[name]p2, the run sits mid-text after a short opener, as in
        // c_scene39_18_yangyang and c_scene39_22_yangyang. Entries with an empty pattern have
        // texts without such a run. Every hint entry uses [name]p1, while game entries use either
        // pattern or none, so the pattern is not implied by the category. The third slot holds a
        // label, and shared lines join two labels with &.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_scene39_1_z", "", "过生日要有生日蛋糕，/kkk/cake。We need a birthday cake!", "",
                        "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("c_scene39_2_yangyang", "", "嗯，我们上网买一个吧，let’s buy one online, 等一下就能送来。", "",
                        "", new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_3_all", "", "好主意！", "", "", new String[]{"1", "", "mia&leo", ""}),
                new JadeVoiceInfo("c_scene39_4_yangyang", "[name]p1",
                        "_____我们先来找到代表商店的那个小房子的图标。Let’s find the icon that looks like a shop first.", "",
                        "game", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_5_yangyang", "[name]p1", "_____找到像小房子的图标。Can you find the shop icon?", "",
                        "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_6_yangyang", "", "嗯，接下来我们要找到卖吃的东西的店铺。We need to find the shop that sells food next!", "",
                        "game", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_7_yangyang", "[name]p1",
                        "____找到盘子和刀叉的标志，那是卖吃的东西的。Can you find the icon with eating utensils on it?", "",
                        "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_8_yangyang", "",
                        "很不错！good job! 现在我们来选出蛋糕，cake，的图片。Now we need to find the cake icon!", "",
                        "game", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_9_yangyang", "[name]p1", "____选出，cake，的图片。Can you find the cake icon?", "",
                        "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_10_yangyang", "", "真棒！/kkk/cake，可以定制。", "",
                        "story", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_11_boy", "", "嗯，我想要一个圆形的，cake。I want a round cake!", "",
                        "game", new String[]{"", "", "李华", ""}),
                new JadeVoiceInfo("c_scene39_12_yangyang", "[name]p1", "____来选一个圆形的，cake。Can you find a round cake for him?", "",
                        "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_13_boy", "", "我喜欢蔓越莓，cranberry，的夹心。I like cranberries!", "",
                        "game", new String[]{"", "", "李华", ""}),
                new JadeVoiceInfo("c_scene39_14_yangyang", "[name]p1", "____来选一个蔓越莓，cranberry，的夹心。Let’s choose cranberries for the filling!", "",
                        "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_15_boy", "", "我还想要蓝色的奶油，cream。I also want blue cream on top!", "",
                        "game", new String[]{"", "", "李华", ""}),
                new JadeVoiceInfo("c_scene39_16_yangyang", "[name]p1", "____来选出蓝色的奶油，cream。Let’s find the blue cream!", "",
                        "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_17_boy", "", "啊！我看到小汽车了，/kkk/car。可以加在生日蛋糕上吗？Can I add a car topper to the cake?", "",
                        "game", new String[]{"", "", "李华", ""}),
                new JadeVoiceInfo("c_scene39_18_yangyang", "p1[name]p2", "没问题，of course! ____来选出小汽车，car，的装饰。Let’s pick the car topper for the cake!", "",
                        "game", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_19_yangyang", "[name]p1", "____选出小汽车，car, 的装饰。can you choose the car topper?", "",
                        "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_20_boy", "", "哇，蛋糕好漂亮呀！I like this cake!", "",
                        "story", new String[]{"", "", "李华", ""}),
                new JadeVoiceInfo("c_scene39_21_boy", "", "最后我想要个红色的蛋糕盒。Can we choose that red cake box?", "",
                        "game", new String[]{"", "", "李华", ""}),
                new JadeVoiceInfo("c_scene39_22_yangyang", "p1[name]p2", "好，_____我们挑一个红色的蛋糕盒吧。Let’s choose the red cake box!", "",
                        "game", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_23_yangyang", "[name]p1", "____选一个红色的蛋糕盒。choose the red cake box.", "",
                        "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_24_yangyang", "", "好了，点一点这个确认按钮，就可以了。Tap this confirm button and the cake will be ready to go!", "",
                        "game", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_25_yangyang", "[name]p1", "____点一点确认按钮。can you tap the confirm button?", "",
                        "hint", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_26_yangyang", "", "yay！蛋糕下单成功，应该很快就到了。The cake is on its way!", "",
                        "", new String[]{"2", "", "oliver", ""}),

                new JadeVoiceInfo("c_scene39_28_cat", "", "我们一起把家里布置一下吧，why don’t we decorate this room? 这样更有过生日的气氛哦。", "",
                        "", new String[]{"2", "", "leo", ""}),
                new JadeVoiceInfo("c_scene39_29_all", "", "好！", "", "",
                        new String[]{"2", "", "oliver&mia", ""}),
                new JadeVoiceInfo("c_scene39_30_z", "", "看我的！嘿！", "", "",
                        new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("c_scene39_31_boy", "", "哇~~~你们好厉害呀，这些彩带和气球真漂亮！Thank you！", "", "",
                        new String[]{"2", "", "李华", ""}),

                new JadeVoiceInfo("c_scene39_game1_wrong1_yangyang", "", "不对哦，要找到一座小房子的图标，look closer", "",
                        "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game1_wrong2_yangyang", "", "no no，这个图标不对，try another one", "",
                        "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game1_wrong3_yangyang", "", "nope，这不是代表商店的图标，look again", "",
                        "responses", new String[]{"", "", "oliver", ""}),

                new JadeVoiceInfo("c_scene39_game2_wrong1_yangyang", "", "不对哦，这不是卖吃的东西的，try again", "",
                        "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game2_wrong2_yangyang", "", "no no，这个图标不对，look carefully", "",
                        "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game2_wrong3_yangyang", "", "nope，我们要找带刀叉的图标，look closer", "",
                        "responses", new String[]{"", "", "oliver", ""}),

                new JadeVoiceInfo("c_scene39_game3_wrong1_yangyang", "", "oops，这不是，cake，的图标", "",
                        "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game3_wrong2_yangyang", "", "no no，这个图标不对，我们要找，cake，的图标", "",
                        "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game3_wrong3_yangyang", "", "nope，cake，不是这个样子的，look carefully", "",
                        "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game3_right1_all", "", "/kkk/cake", "",
                        "responses", new String[]{"", "", "合音", ""}),


                new JadeVoiceInfo("c_scene39_game4_square_yangyang", "", "oops，这是方形的，cake，try another one", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game4_heart_yangyang", "", "no no，这心形的，cake，look again", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game4_right1_all", "", "round cake", "", "responses", new String[]{"", "", "合音", ""}),


                new JadeVoiceInfo("c_scene39_game5_strawberry_yangyang", "", "nope，这是草莓，strawberry，再看看", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game5_dragonfruit_yangyang", "", "no no，这是火龙果，dragon fruit", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game5_mango_yangyang", "", "不对哦，这是芒果，mango，try again", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game5_right1_all", "", "/kkk/cranberry", "", "responses", new String[]{"", "", "合音", ""}),


                new JadeVoiceInfo("c_scene39_game6_orange_yangyang", "", "nope，这是橙色的，cream，look again", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game6_green_yangyang", "", "no no，这是绿色的，cream，try another one", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game6_brown_yangyang", "", "不对哦，这是棕色的，cream，再看看", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game6_right1_all", "", "blue cream", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("c_scene39_game7_candy_yangyang", "", "不是这个，这是糖果，candy，再看看", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game7_tree_yangyang", "", "no no，这是圣诞树，Christmas tree，try another one", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game7_bear_yangyang", "", "不对哦，这是，bear，look carefully", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game7_right1_all", "", "/kkk/car", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("c_scene39_game8_blue_yangyang", "", "nope，这是蓝色的，cake box，再看看", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game8_green_yangyang", "", "no no，这是绿色的，try another one", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game8_yellow_yangyang", "", "oops，选错了，look carefully", "", "responses", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene39_game8_right1_all", "", "red cake box", "", "responses", new String[]{"", "", "合音", ""}),

        };
    }
}
