/*
 * Holds the spoken lines for scene 6 as a table of JadeVoiceInfo rows, which the constructor
 * stores in the inherited data field. The first twenty rows carry the scene's dialogue and hint
 * prompts. Twelve rows tagged responses follow, three per mini game from game1 to game4 as wrong1
 * to wrong3, with adam speaking for game1 and game3 and joy for game2 and game4. Keys follow the
 * form t_scene6_<step>_<speaker suffix>. The third array element names the speaker: bigt gives 大T,
 * smallt gives 小t, yangyang gives adam, z gives joy and all gives adam&joy.
 */
package com.obmebex.ai.obteno.game.t.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclass whose own instances carry a data array of plain JadeVoiceInfo rows; each row is built
 * with the six-argument JadeVoiceInfo constructor, while VoiceInfo itself goes through the
 * superclass no-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every new VoiceInfo builds a fresh array of 32 rows, so separate instances share no row
     * objects.
     */
    public VoiceInfo() {
        // Rows keep these patterns. A text with an underscore blank always has a second field
        // containing [name]: p1[name]p2 when the blank follows a lead-in such as 好，, and [name]p1
        // when the blank opens the line, as in t_scene6_5 versus t_scene6_6. All other rows leave
        // the second field empty. The fifth field is game, hint, responses or empty, and each hint
        // row comes directly after a game row. The first array element is 1, 2 or 3 exactly on
        // rows whose fifth field is empty; for example, t_scene6_13 has 2. It is empty on every
        // tagged row.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_scene6_1_bigt","", "看！这个叠起来的茶壶是，Turkey，特有的，上面用来煮茶，下面用来烧开水。", "", "",
                        new String[]{"1", "", "大T", ""}),
                new JadeVoiceInfo("t_scene6_2_smallt","", "现在我们就用这个茶壶来煮一壶茶，tea。We are going to make tea with this double kettle!", "", "",
                        new String[]{"1", "", "小t", ""}),
                new JadeVoiceInfo("t_scene6_3_all","", "okay！", "", "",
                        new String[]{"1", "", "adam&joy", ""}),
                new JadeVoiceInfo("t_scene6_4_bigt","", "我们先在下面的壶里加水, let's put water in the bottom pot.", "", "game",
                        new String[]{"", "", "大T", ""}),
                new JadeVoiceInfo("t_scene6_5_yangyang","p1[name]p2", "好，____把水加在下面的壶里。Can you put water in the bottom pot?", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene6_6_yangyang","[name]p1", "____把水加在下面的壶里。Add water to the bottom pot.", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene6_7_bigt","", "水烧开了，现在在上面的茶壶里，放入三勺茶叶，tea leaves。Now, put three spoons of tea in the top pot.", "", "game",
                        new String[]{"", "", "大T", ""}),
                new JadeVoiceInfo("t_scene6_8_yangyang","[name]p1", "_____在上面的茶壶里，放入三勺茶叶，tea leaves。 Let's put three spoons of tea into the pot on top.", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene6_10_smallt","", "我们把刚才烧开的水倒一些进去。let's put some boiling water in the tea.", "", "game",
                        new String[]{"", "", "小t", ""}),
                new JadeVoiceInfo("t_scene6_11_yangyang","p1[name]p2", "嗯，好，____把刚才烧开的水，倒一些进去。Can you put some boiling water in the top pot?", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene6_12_yangyang","[name]p1", "____来把刚才烧开的水倒一些进去。Put some hot water in, please!", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene6_13_smallt","", "good！现在只要再煮10分钟左右，就能喝到美味的红茶了。", "", "",
                        new String[]{"2", "", "小t", ""}),
                new JadeVoiceInfo("t_scene6_14_bigt","", "好了，红茶，black tea，煮好了。The tea is ready! 我们来尝尝吧。", "", "game",
                        new String[]{"", "", "大T", ""}),
                new JadeVoiceInfo("t_scene6_16_yangyang","p1[name]p2", "好，___把煮好的茶，tea，倒进每个人的茶杯里吧。Let's pour the tea into everyone's cup!", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene6_17_yangyang","[name]p1", "____把茶，tea，倒进每个人的茶杯里。pour the tea into everyone's cup?", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene6_22_yangyang","", "红茶真好喝。This tea is so yummy! Thank you!", "", "",
                        new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("t_scene6_23_yangyang","", "哇！茶壶里出来了一张/ttt/tea，茶，的能量卡片。", "", "",
                        new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("t_scene6_24_z","", "fantastic！tea 茶", "", "",
                        new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("t_scene6_25_smallt","", "好了，我们现在就一起回魔法学院吧。Time to head back to the academy.", "", "",
                        new String[]{"3", "", "小t", ""}),
                new JadeVoiceInfo("t_scene6_26_all","", "great！", "", "",
                        new String[]{"3", "", "adam&joy", ""}),

                new JadeVoiceInfo("t_scene6_game1_wrong1_yangyang","", "水要加在没有盖子的壶里，try again", "", "responses",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("t_scene6_game1_wrong2_yangyang","", "no no，水不能加在这里", "", "responses",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("t_scene6_game1_wrong3_yangyang","", "nope，try somewhere else", "", "responses",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("t_scene6_game2_wrong1_z","", "要把茶叶，tea leaves，放进上面的壶里，try again", "", "responses",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("t_scene6_game2_wrong2_z","", "no no，茶叶，tea leaves，不能加在这里", "", "responses",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("t_scene6_game2_wrong3_z","", "nope，try another place", "", "responses",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("t_scene6_game3_wrong1_yangyang","", "要把开水倒进放了茶叶的壶里，try again", "", "responses",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("t_scene6_game3_wrong2_yangyang","", "no no，开水不能加在这里", "", "responses",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("t_scene6_game3_wrong3_yangyang","", "nope，try another place", "", "responses",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("t_scene6_game4_wrong1_z","", "要把茶倒进杯子里，try again", "", "responses",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("t_scene6_game4_wrong2_z","", "no no，茶不能倒在这里", "", "responses",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("t_scene6_game4_wrong3_z","", "nope，try somewhere else", "", "responses",
                        new String[]{"", "", "joy", ""}),
        };

    }
}
