/*
 * Defines the spoken lines of scene19 as one JadeVoiceInfo array, assigned to the inherited data
 * field when an instance is built. Steps 1 to 17 follow the id order, and three entries tagged
 * "response" close the table. The fifth argument is empty, "game", "hint" or "response".
 */
package com.obmebex.ai.obteno.game.z.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction allocates a fresh array, and nothing else happens here.
     */
    public VoiceInfo() {
        // The game entries at steps 2, 4, 9, 13 and 15 each have one hint right after them, while
        // step 1 has none. Step 15 differs from the other game entries: it carries "[name]p1" and
        // opens with the blank _____, like a hint. The first array slot numbers the untagged
        // entries 1, 2, 2, 2, 3, 3, 4 across steps 1, 6, 7, 8, 11, 12 and 17. Only the last
        // response uses an id in angle brackets, and two of the three put a Chinese note in the
        // second array slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene19_1_bigz", "",
                        "先给它量一量体重。", "", "",
                        new String[]{"1", "", "nora", "", ""})
                //对话1无hint

                , new JadeVoiceInfo("z_scene19_2_bigz", "",
                "这是一个超大的天平，你们来帮我把 zebra，先放到天平的一边。Help me put the zebra on the scale.", "", "game",
                new String[]{"", "", "nora", "", ""})
                , new JadeVoiceInfo("z_scene19_3_yangyang", "[name]p1",
                "_____ 来把 zebra 放到天平上。Put the zebra on the scale.", "", "hint",
                new String[]{"", "", "felix", "", ""})

                , new JadeVoiceInfo("z_scene19_4_bigz", "",
                "接下来，把砝码放到天平的另一边，直到天平的左右两边一样高。Put weights on the other side.", "", "game",
                new String[]{"", "", "nora", "", ""})
                , new JadeVoiceInfo("z_scene19_5_yangyang", "[name]p1",
                "_____ 放天平的另一边放砝码，让天平的左右两边一样高。Add weights to make the scale balance.", "", "hint",
                new String[]{"", "", "felix", "", ""})
                , new JadeVoiceInfo("z_scene19_6_z", "",
                "Bingo，天平的两边放平了。The scale is balanced!", "", "",
                new String[]{"2", "", "iris", "", ""})


                , new JadeVoiceInfo("z_scene19_7_bigz", "",
                "当天平的两边一样高的时候，两边的重量就是一样的。这只 zebra 的体重是250千克。", "", "",
                new String[]{"2", "", "nora", "", ""})
                , new JadeVoiceInfo("z_scene19_8_bigz", "",
                "我们再给 zebra 量一量身高。Now, let's measure its height.", "", "",
                new String[]{"2", "", "nora", "", ""})

                , new JadeVoiceInfo("z_scene19_9_bigz", "",
                "移动这根横杆，卡在 zebra 最高的地方，就能量出它的身高了。Move this rod to the top of the zebra's head", "", "game",
                new String[]{"", "", "nora", "", ""})
                , new JadeVoiceInfo("z_scene19_10_yangyang", "[name]p1",
                "_____ 移动横杆，卡在，zebra，最高的地方。Move the rod to the top of the zebra's head.", "", "hint",
                new String[]{"", "", "felix", "", ""})
                , new JadeVoiceInfo("z_scene19_11_z", "",
                "Yay! 量出来了，这只 zebra 有165 厘米高。", "", "",
                new String[]{"3", "", "iris", "", ""})

                , new JadeVoiceInfo("z_scene19_12_bigz", "",
                "Excellent work! 我们再来量一量它头上的角有多长。Let's measure its horn.", "", "",
                new String[]{"3", "", "nora", "", ""})

                , new JadeVoiceInfo("z_scene19_13_bigz", "",
                "先把卷尺放在 zebra 角的旁边，准备测量。Place the measuring tape next to the zebra's horn.", "", "game",
                new String[]{"", "", "nora", "", ""})
                , new JadeVoiceInfo("z_scene19_14_yangyang", "[name]p1",
                "_____ 来把卷尺，放在 zebra 角的旁边。Put the measuring tape next to the horn.", "", "hint",
                new String[]{"", "", "felix", "", ""})

                , new JadeVoiceInfo("z_scene19_15_yangyang", "[name]p1",
                "_____ 接下来，把卷尺往下拉，量一量 zebra 的角有多长。Pull the tape down to see how long the horn is.", "", "game",
                new String[]{"", "", "felix", "", ""})
                , new JadeVoiceInfo("z_scene19_16_yangyang", "[name]p1",
                "_____ 往下拉卷尺，量一量 zebra 的角。Pull the tape to measure the horn.", "", "hint",
                new String[]{"", "", "felix", "", ""})
                , new JadeVoiceInfo("z_scene19_17_bigz", "",
                "干得漂亮，zebra 的角是22厘米长。", "", "",
                new String[]{"4", "", "nora", "", ""})

                , new JadeVoiceInfo("z_scene19_game2_wrong1", "", "太高了", "", "response",
                new String[]{"", "量身高", "合音", "", ""})
                , new JadeVoiceInfo("z_scene19_game2_wrong2", "", "太矮了", "", "response",
                new String[]{"", "", "合音", "", ""})
                , new JadeVoiceInfo("<zebra_en>", "", "zebra", "", "response",
                new String[]{"", "把zebra放天平上", "合音", "", ""})
        };
    }
}
