/*
 * Holds the spoken lines of the j.scene2a matcha-making scene as JadeVoiceInfo entries in the
 * inherited data array, each with a key, a name template, the subtitle text, a category and a
 * four-string array. The order follows the scene: opening dialogue, filling, heating, powder,
 * pouring, whisking, tasting and closing, then the replies to wrong and right moves. Keys are
 * labels, not indexes. Numbering runs 1 to 15 and then 18 to 25, and sub-steps carry letters such
 * as 9a and 9b, so a key cannot be found by counting up from 1.
 */
package com.obmebex.ai.obteno.game.j.scene2a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * In each entry the second argument is either empty or a template holding [name]. Where it is set,
 * the subtitle has a run of underscores at the matching spot: at the very start for "[name]p1",
 * and after a short lead-in for "p1[name]p2". For example, j_scene2a_8_yangyang reads 好的, then the
 * blank, then the instruction. Entries with an empty template have no blank in their text. The
 * fourth constructor argument and the last array slot are empty in every entry here.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The fifth argument sorts each line. It is empty for plain dialogue, game for the instruction
     * that opens a step, hint for a shorter restatement of that instruction, story for
     * j_scene2a_12_teafairy and responses for replies to the player's moves. Only entries with an
     * empty category put a number in the first array slot: 1 for the lines before the game steps
     * and 2 for the tasting and closing lines. Every game, hint, story and responses entry leaves
     * that slot empty.
     */
    public VoiceInfo() {
        // The third array slot depends only on the key suffix: every _z key shares one value,
        // every _teafairy key another and every _yangyang key a third, so a new line should copy
        // it from a line with the same suffix. Response keys follow game<n>_wrong<m> or
        // game<n>_right<m>, with n counted apart from the section headings: game1 is filling,
        // game3 heating, game4 the powder and game5 pouring. Only j_scene2a_game4_right1_z has a
        // note in the second slot, saying it plays once the powder is in place.
        data = new JadeVoiceInfo[] {
                // 1. 课前 : pre

                new JadeVoiceInfo("j_scene2a_1_z",
                        "",
                        "我们这是到了哪里呀? Where are we?",
                        "",
                        "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("j_scene2a_2_teafairy",
                        "",
                        "你们好，我是茶道小精灵，恭喜你们被选中参加本次樱花祭的隐藏彩蛋环节，茶道体验。茶道是日本著名的文化遗产。你们只要跟我一起做出一杯日本抹茶，Matcha，我就可以帮你们完成一个愿望。",
                        "",
                        "",
                        new String[]{"1", "", "dora", ""}),

                new JadeVoiceInfo("j_scene2a_3_yangyang",
                        "",
                        "真的吗？我们需要尽快赶往北海道，你可以帮助我们吗？Will you send us to Hokkaido?",
                        "",
                        "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("j_scene2a_4_teafairy",
                        "",
                        "当然没问题啦！As long as you complete the challenge!",
                        "",
                        "",
                        new String[]{"1", "", "dora", ""}),

                new JadeVoiceInfo("j_scene2a_5_z",
                        "",
                        "that's great！我们现在就开始吧！",
                        "",
                        "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("j_scene2a_6_teafairy",
                        "",
                        "好！",
                        "",
                        "",
                        new String[]{"1", "", "dora", ""}),

                // 3. 加水 : water

                new JadeVoiceInfo("j_scene2a_7_teafairy",
                        "",
                        "第一步要先烧水。你们先把水壶装满水吧。Can you fill the kettle with water first?",
                        "",
                        "game",
                        new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("j_scene2a_8_yangyang",
                        "p1[name]p2",
                        "好的 _____ 我们先把水壶放到接水龙头下面，let's place the kettle under the tap",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("j_scene2a_9_yangyang",
                        "[name]p1",
                        "____先把水壶放到接水龙头下面，place the kettle under the tap",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("j_scene2a_9a_yangyang",
                        "[name]p1",
                        "_____ 然后按下按钮来接水吧, let's press the button to fill the kettle with water!",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("j_scene2a_9b_yangyang",
                        "[name]p1",
                        "____按下按钮来接水, press the button to fill the kettle with water!",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                // 4. 加热 : heat

                new JadeVoiceInfo("j_scene2a_10_teafairy",
                        "",
                        "好了，水壶接满了，现在把它放回底座上，开始加热。Now we need to heat the water.",
                        "",
                        "game",
                        new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("j_scene2a_11_yangyang",
                        "[name]p1",
                        "____把水壶放回底座上开始加热。Can you put the kettle back on its stand to heat it?",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                // 5. 拿出粉 : prepare

                new JadeVoiceInfo("j_scene2a_12_teafairy",
                        "",
                        "制作抹茶的水温要在80度左右，我们在等水烧热的时候可以同步准备抹茶粉。Let's prepare the matcha while we wait.",
                        "",
                        "story",
                        new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("j_scene2a_13_teafairy",
                        "",
                        "先把两勺抹茶粉，放进滤网里。We will need to filter two spoons of matcha through the filter net.",
                        "",
                        "game",
                        new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("j_scene2a_14_yangyang",
                        "p1[name]p2",
                        "嗯，好 ____我们来放两勺抹茶粉，在滤网里。Let's take two spoons of matcha and filter it.",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("j_scene2a_15_yangyang",
                        "[name]p1",
                        "_____放两勺抹茶粉在滤网里。Can you take out two spoons of matcha and filter it?",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                // 6. 倒水 : pour

                new JadeVoiceInfo("j_scene2a_18_teafairy",
                        "",
                        "接下来把80度的热水倒入平底抹茶碗里, now pour the hot water into the bowl.",
                        "",
                        "game",
                        new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("j_scene2a_19_yangyang",
                        "[name]p1",
                        "____把水倒入抹茶碗里, can you pour hot water into the bowl?",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                // 7. 搅拌 : mix

                new JadeVoiceInfo("j_scene2a_20_teafairy",
                        "",
                        "现在我们来用这个刷子，搅拌一下，打出泡沫, finally, we are going to whisk the matcha with a tea whisk。" ,
                        "",
                        "game",
                        new String[]{"", "", "dora", ""}),

                new JadeVoiceInfo("j_scene2a_21_yangyang",
                        "[name]p1",
                        "____用这个刷子搅拌抹茶，打出泡沫, Drag the tea whisk to whisk the matcha.",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),

                // 8. 试喝 : taste

                new JadeVoiceInfo("j_scene2a_22_teafairy",
                        "",
                        "很棒！抹茶做好了！让我来尝一尝吧。",
                        "",
                        "",
                        new String[]{"2", "", "dora", ""}),

                new JadeVoiceInfo("j_scene2a_23_teafairy",
                        "",
                        "嗯。。。。Well done！你们第一次就做得这么好，很有茶道天分哦。",
                        "",
                        "",
                        new String[]{"2", "", "dora", ""}),

                new JadeVoiceInfo("j_scene2a_24_yangyang",
                        "",
                        "谢谢你，茶道小精灵。我们也觉得做抹茶很好玩！",
                        "",
                        "",
                        new String[]{"2", "", "adam", ""}),

                // 9. 课后 : end

                new JadeVoiceInfo("j_scene2a_25_teafairy",
                        "",
                        "好了，现在我们就出去吧！",
                        "",
                        "",
                        new String[]{"2", "", "dora", ""}),

                // 10. error
                // game1

                new JadeVoiceInfo("j_scene2a_game1_wrong1_yangyang",
                        "",
                        "要把水壶放在接水的龙头下面，try again",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                // game3

                new JadeVoiceInfo("j_scene2a_game3_wrong1_yangyang",
                        "",
                        "水壶不能放在这里，要把它放回底座上哦",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("j_scene2a_game3_right1_z",
                        "",
                        "水开始加热了！",
                        "",
                        "responses",
                        new String[]{"", "", "joy", ""}),

                // game4

                new JadeVoiceInfo("j_scene2a_game4_right1_z",
                        "",
                        "抹茶粉准备好了！",
                        "",
                        "responses",
                        new String[]{"", "抹茶粉放好以后", "joy", ""}),

                new JadeVoiceInfo("j_scene2a_game4_wrong1_yangyang",
                        "",
                        "要把抹茶粉倒进滤网里，try again",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

                // game5

                new JadeVoiceInfo("j_scene2a_game5_wrong1_yangyang",
                        "",
                        "要把水倒进碗里",
                        "",
                        "responses",
                        new String[]{"", "", "adam", ""}),

        };
    }
}
